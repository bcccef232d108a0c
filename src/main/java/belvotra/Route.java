package belvotra;

/**
 * Represents a type of route between two nodes of the map.
 */
public enum Route {
	/**
	 * Ticket.fromRoute turns each of these constants into the ticket needed to travel it.
	 */
	Taxi,
	Bus,
	Underground,
	Boat;
}
