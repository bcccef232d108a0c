package belvotra;

/**
 * A move made by the player of <i>colour</i>.
 */
public abstract class Move {

	/**
	 * Public and final so callers read it directly, as GuiPlayer does to pick out Mr X's moves.
	 */
	public final Colour colour;

	protected Move(final Colour colour) {
		this.colour = colour;
	}

	@Override
	public String toString() {
		return colour.toString();
	}
}
