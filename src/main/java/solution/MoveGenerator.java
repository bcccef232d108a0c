/*
 * Common contract for the move generators: getMoves returns a set of moves.
 */
package solution;

import java.util.Set;

import belvotra.Move;

public interface MoveGenerator {
	
	public Set<Move> getMoves();
	
}
