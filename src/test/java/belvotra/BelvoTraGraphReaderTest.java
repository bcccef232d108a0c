/*
 * Checks that reading map.txt gives each link as an edge in both directions carrying its route,
 * and that a missing file raises IOException.
 */
package belvotra;

import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class BelvoTraGraphReaderTest {

	@Test
	public void readsEachLinkBothWaysWithItsRoute() throws IOException {
		Graph<Integer, Route> graph = new BelvoTraGraphReader().readGraph("map.txt");
		assertTrue(graph.getEdgesFrom(7).toString().contains("7 17 Boat"));
		assertTrue(graph.getEdgesFrom(17).toString().contains("17 7 Boat"));
	}

	@Test(expected = IOException.class)
	public void missingFileThrows() throws IOException {
		// new Scanner(new File(...)) throws FileNotFoundException, a kind of IOException, before
		// any graph is built.
		new BelvoTraGraphReader().readGraph("no-such-map.txt");
	}
}
