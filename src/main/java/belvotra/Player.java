package belvotra;

import java.util.Set;

/**
 * The interface that all players implement, used
 * to get the next move when a new move is required.
 */
public interface Player {
	/**
	 * Both implementations here return null when validMoves is empty.
	 */
	Move notify(int location, Set<Move> validMoves);
}
