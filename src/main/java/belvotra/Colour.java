package belvotra;

/**
 * The colours of the players. Black is Mr X and comes first, so he takes the first turn.
 */
public enum Colour {
	/**
	 * Main indexes its starts array by ordinal, so reordering these moves start places.
	 */
	Black,
	Blue,
	Green,
	Red,
	White,
	Yellow;
}
