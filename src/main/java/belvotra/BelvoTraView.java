/*
 * Read-only queries on a game's state. GuiPlayer reads the players and rounds from it to build its
 * displays, then hands it to each display's update.
 */
package belvotra;

import java.util.List;
import java.util.Set;

/**
 * A read-only view of the game's state.
 */
public interface BelvoTraView {
	List<Colour> getPlayers();
	Set<Colour> getWinningPlayers();
	int getPlayerLocation(Colour colour);
	int getPlayerTickets(Colour colour, Ticket ticket);
	boolean isGameOver();
	boolean isReady();
	Colour getCurrentPlayer();
	int getRound();
	List<Boolean> getRounds();
}
