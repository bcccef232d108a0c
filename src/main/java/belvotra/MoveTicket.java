/*
 * Interns ticket moves in a static three-level map keyed by colour, then ticket, then target. As a
 * result, instance returns the same object whenever it gets equal arguments. The constructor is
 * private, which leaves instance as the only way to obtain a MoveTicket.
 */
package belvotra;

import java.util.HashMap;
import java.util.Map;

/**
 * A MoveTicket moves the token of <i>colour</i> using <i>ticket</i>
 * to the <i>target</i> node
 */
public class MoveTicket extends Move {

	private static Map<Colour, Map<Ticket, Map<Integer, MoveTicket>>> cacheTicket = new HashMap<Colour, Map<Ticket, Map<Integer, MoveTicket>>>();
	
	public final int target;
	public final Ticket ticket;
	
	private MoveTicket(final Colour colour, final Ticket ticket, final int target) {
		super(colour);
		this.target = target;
		this.ticket = ticket;
	}

	/**
	 * Each missing level is created and stored before the lookup descends. The first request for a
	 * colour creates all three levels, and a repeat request finds the stored move in the innermost
	 * map.
	 */
	public static MoveTicket instance(final Colour colour, final Ticket ticket, final int target) {
		Map<Ticket, Map<Integer, MoveTicket>> ticketCache = cacheTicket.get(colour);
		if(ticketCache == null) {
			ticketCache = new HashMap<Ticket, Map<Integer, MoveTicket>>();
			cacheTicket.put(colour, ticketCache);
		}
		Map<Integer, MoveTicket> targetCache = ticketCache.get(ticket);
		if(targetCache == null) {
			targetCache = new HashMap<Integer, MoveTicket>();
			ticketCache.put(ticket, targetCache);
		}
		MoveTicket moveTicket = targetCache.get(target);
		if(moveTicket == null) {
			moveTicket = new MoveTicket(colour, ticket, target);
			targetCache.put(target, moveTicket);
		}
		return moveTicket;
	}

	@Override
	public String toString() {
		return super.toString() + " " + target + " " + ticket;
	}
}
