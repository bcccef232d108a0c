/*
 * Wraps a graph whose nodes are integer locations joined by route-typed edges, and answers which
 * edges leave a given location.
 */
package solution;

import java.util.Set;

import belvotra.Edge;
import belvotra.Graph;
import belvotra.Route;

public class BelvoTraMap {

	Graph<Integer, Route> graph;
	
	public BelvoTraMap(Graph<Integer, Route> graph) {
		this.graph = graph;
	}
	
	public Set<Edge<Integer, Route>> getRoutesFrom(int location) {
		return graph.getEdgesFrom(location);
	}
	
}
