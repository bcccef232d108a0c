package belvotra;

/**
 * The tickets a player spends to move.
 */
public enum Ticket {
	Taxi,
	Bus,
	Underground,
	Double,
	Secret;

	/**
	 * Returns the ticket needed to travel a route; a Boat takes a Secret ticket.
	 */
	public static Ticket fromRoute(Route route) {
		if(route == Route.Boat) return Secret;
		// Every other Route must share its name with a Ticket, or valueOf throws.
		return valueOf(route.name());
	}
}
