package belvotra;

/**
 * A node of a Graph, holding its data.
 */
public class Node<X> {

	private final X data;

	public Node(final X data) {
		this.data = data;
	}

	public X data() {
		return data;
	}

	@Override
	public String toString() {
		// String.valueOf gives "null" for null data instead of throwing.
		return String.valueOf(data);
	}
}
