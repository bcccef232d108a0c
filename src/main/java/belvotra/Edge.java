package belvotra;

/**
 * An edge of a Graph from <i>source</i> to <i>target</i>, holding its data.
 */
public class Edge<X, Y> {

	private final X source;
	private final X target;
	private final Y data;

	public Edge(final X source, final X target, final Y data) {
		this.source = source;
		this.target = target;
		this.data = data;
	}

	public X source() {
		return source;
	}

	public X target() {
		return target;
	}

	public Y data() {
		return data;
	}

	@Override
	public String toString() {
		// The graph reader test searches this text, as in "7 17 Boat".
		return source + " " + target + " " + data;
	}
}
