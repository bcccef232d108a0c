package belvotra;

/**
 * The interface that spectators implement, told of every move as it is played.
 */
public interface Spectator {
	/**
	 * GuiPlayer implements this and Player, so its notify is overloaded.
	 */
	void notify(Move move);
}
