package solution;

import java.util.Set;

import belvotra.Move;
import belvotra.Player;
import belvotra.Spectator;

public class PlayerController implements Player, Spectator {
	
	public void notify(Move move) {
		// do nothing as the player already knows about the move.
	}
	
	/**
	 * Picks whichever move the set's iterator yields first, and returns null when there is none.
	 */
	public Move notify(int location, Set<Move> moves) {
		if(moves.size() == 0) return null;
		else return moves.iterator().next();
	}
}
