package belvotra;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;

/**
 * Reads a map of one link a line, "A B Route" (for example "1 8 Taxi"). Each link can be
 * travelled both ways, so it gives an edge each way.
 */
public class BelvoTraGraphReader extends GraphReader<Integer, Route> {

	@Override
	public Graph<Integer, Route> readGraph(String filename) throws IOException {
		Graph<Integer, Route> graph = new Graph<Integer, Route>();
		Scanner in = new Scanner(new File(filename));
		try {
			// Reading stops at the first token that is not an integer; a line cut short after it
			// makes the Scanner throw.
			while(in.hasNextInt()) {
				Integer a = in.nextInt();
				Integer b = in.nextInt();
				// A route name that is not a Route constant makes valueOf throw
				// IllegalArgumentException.
				Route route = Route.valueOf(in.next());
				addNode(graph, a);
				addNode(graph, b);
				graph.add(new Edge<Integer, Route>(a, b, route));
				graph.add(new Edge<Integer, Route>(b, a, route));
			}
		} finally {
			in.close();
		}
		return graph;
	}

	/**
	 * A location on many links still gets only one node.
	 */
	private void addNode(Graph<Integer, Route> graph, Integer location) {
		if(graph.getNode(location) == null) graph.add(new Node<Integer>(location));
	}
}
