/*
 * A Player that can also be handed moves through makeMove.
 */
package solution;

import belvotra.Move;
import belvotra.Player;

public interface LogPlayer extends Player {

	void makeMove(Move move);
	
}
