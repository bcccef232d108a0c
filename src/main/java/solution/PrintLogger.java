/*
 * A Logger that prints each notified move to standard output with a fixed prefix.
 */
package solution;

import belvotra.Move;

public class PrintLogger implements Logger {
	
	public void write(Move move) {
		System.out.println("[print logger] " + move);
	}

	public void notify(Move move) {
		write(move);
	}
}
