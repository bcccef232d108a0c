/*
 * Defines the abstract game engine. newGame builds the concrete model. start repeats turn while
 * the game is ready and not over. Each turn asks the current player for a move, plays it and then
 * advances to the next player. play(Move) picks among three abstract play overloads by the move's
 * runtime type.
 */
package belvotra;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solution.BelvoTraModel;

public abstract class BelvoTra implements BelvoTraView {
	
	public static BelvoTra newGame(int numberOfDetectives, List<Boolean> mrXVisibilityRounds, String mapFilename) throws IOException {
		return new BelvoTraModel(numberOfDetectives, mrXVisibilityRounds, mapFilename);
	}

	// Game Loop
	public final void start() {
		while(isReady() && !isGameOver())
			turn();
	}

	public final void turn() {
		final Move move = getPlayerMove(getCurrentPlayer());
		play(move);
		// nextPlayer runs only after play, so the model applies the move while its mover is still
		// the current player.
		nextPlayer();
	}

	// To be implemented by the model
	protected abstract Move getPlayerMove(Colour colour);
	protected abstract void nextPlayer();

	protected final void play(Move move) {
		if(move instanceof MoveTicket) play((MoveTicket) move);
		if(move instanceof MoveDouble) play((MoveDouble) move);
		if(move instanceof MovePass) play((MovePass) move);
	}
	protected abstract void play(MoveTicket move);
	protected abstract void play(MoveDouble move);
	protected abstract void play(MovePass move);
	
	protected abstract Set<Move> validMoves(final Colour colour);

	// Spectator
	public abstract void spectate(Spectator spectator);
	// Joining
	public abstract boolean join(Player player, Colour colour, int location, Map<Ticket, Integer> tickets);
}
