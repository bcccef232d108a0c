package belvotra;

import java.util.HashSet;
import java.util.Set;

/**
 * A Graph is a data structures with nodes 
 * (vertices) joined together by edges (arcs).
 *
 * @param <X> datatype of a node in the graph 
 * @param <Y> datatype of an edge in the graph
 */
public class Graph<X, Y> {

	protected Set<Node<X>> nodes;
	protected Set<Edge<X, Y>> edges;

	public Graph() {
		nodes = new HashSet<Node<X>>();
		edges = new HashSet<Edge<X, Y>>();
	}

	public void add(Node<X> node) {
		nodes.add(node);
	}

	public void add(Edge<X, Y> edge) {
		edges.add(edge);
	}

	/**
	 * Returns the graph's own set, so adding to or removing from it changes the graph.
	 */
	public Set<Edge<X, Y>> getEdges() {
		return edges;
	}
	
	public Set<Node<X>> getNodes() {
		return nodes;
	}

	/**
	 * Scans every node in turn and returns null when no node holds data equal to the argument.
	 */
	public Node<X> getNode(final X data) {
		for(Node<X> node : nodes)
			if(node.data().equals(data)) return node;
		return null;
	}
	
	/**
	 * Builds a fresh set on each call, so callers may change it without altering the graph;
	 * sources are matched with equals.
	 */
	public Set<Edge<X, Y>> getEdgesFrom(final X source) {
		Set<Edge<X,Y>> result = new HashSet<Edge<X,Y>>();
		for(Edge<X,Y> edge : edges)
			if(edge.source().equals(source)) result.add(edge);
		return result;
	}
	
	public Set<Edge<X, Y>> getEdgesTo(final X target) {
		Set<Edge<X,Y>> result = new HashSet<Edge<X,Y>>();
		for(Edge<X,Y> edge : edges)
			if(edge.target().equals(target)) result.add(edge);
		return result;
	}

	/**
	 * An edge that starts and ends at the node is listed once, because the result is a set.
	 */
	public Set<Edge<X, Y>> getEdges(final X node) {
		Set<Edge<X,Y>> result = getEdgesFrom(node);
		result.addAll(getEdgesTo(node));
		return result;
	}
	
	@Override
	public String toString() {
		String buffer = "";
		for (Node<X> node : nodes)
			buffer += node.toString() + "\n";
		for (Edge<X,Y> edge : edges)
			buffer += edge.toString() + "\n";
		return buffer;
	}
}
