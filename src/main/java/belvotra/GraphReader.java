package belvotra;

import java.io.IOException;

/**
 * A GraphReader reads a graph from a file.
 */
public abstract class GraphReader<X, Y> {
	/**
	 * Attempts to read a graph from the given filename.
	 */
	public abstract Graph<X, Y> readGraph(String filename) throws IOException;
}
