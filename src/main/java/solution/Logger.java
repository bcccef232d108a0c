package solution;

import belvotra.Move;
import belvotra.Spectator;

/**
 * A Spectator which writes the Moves received to a data store
 * which can be read by a LogPlayer
 */
public interface Logger extends Spectator {
	/**
	 * Both implementations here route notify straight to this method.
	 */
	void write(Move move);
}
