package solution;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import belvotra.Edge;
import belvotra.Move;
import belvotra.MoveDouble;
import belvotra.MoveTicket;
import belvotra.Route;
import belvotra.Ticket;

public class MoveGeneratorDouble extends MoveGeneratorNormal {

	public MoveGeneratorDouble(BelvoTraModel game, Token token) {
		super(game, token);
	}
	
	// Produces all move double moves
	public Set<Move> getMoves() {
		Set<Move> validMoves = new HashSet<Move>();
		for(Edge<Integer, Route> firstRoute : getValidRoutes(token, token.getLocation())) {
			// The second leg may lead back to the start, since the occupancy check ignores this
			// token's own position.
			for(Edge<Integer, Route> secondRoute : getValidRoutes(token, firstRoute.target())) {
				for(MoveDouble move : getValidMovesFromRoutes(firstRoute, secondRoute)) {
					if(hasEnoughTickets(move)) validMoves.add(move);
				}
			}
		}
		return validMoves;
	}
	
	// Returns the valid move double corresponding to the first and second legs of the move.
	private Set<MoveDouble> getValidMovesFromRoutes(final Edge<Integer, Route> firstRoute, final Edge<Integer, Route> secondRoute) {
		Set<MoveDouble> moves = new HashSet<MoveDouble>();
		Set<Ticket> firstTickets = possibleTicketsForRoute(firstRoute);
		Set<Ticket> secondTickets = possibleTicketsForRoute(secondRoute);

		// Each leg may use its route's ticket or a Secret, so a pair of routes gives up to four
		// double moves.
		for(Ticket firstTicket : firstTickets) {
			if(!journeyIsValid(firstRoute.target(), firstRoute.data())) continue;
			MoveTicket firstMove = MoveTicket.instance(token.getColour(), firstTicket, firstRoute.target());
			for(Ticket secondTicket : secondTickets) {
				if(!journeyIsValid(secondRoute.target(), secondRoute.data())) continue;
				MoveTicket secondMove = MoveTicket.instance(token.getColour(), secondTicket, secondRoute.target());
				moves.add(MoveDouble.instance(token.getColour(), firstMove, secondMove));
			}
		}
		
		return moves;
	}
	
	// Returns all the possible tickets for a given route
	private Set<Ticket> possibleTicketsForRoute(Edge<Integer, Route> route) {
		Set<Ticket> tickets = new HashSet<Ticket>();
		tickets.add(Ticket.fromRoute(route.data()));
		tickets.add(Ticket.Secret);
		return tickets;
	}
	
	// Returns true if the token has enough tickets for move. If identical tickets are required then
	// two copies of the ticket are needed.
	private boolean hasEnoughTickets(MoveDouble move) {
		MoveTicket move1 = move.move1;
		MoveTicket move2 = move.move2;
		Map<Ticket, Integer> tickets = new HashMap<Ticket, Integer>();
		tickets.put(move1.ticket, 1);
		if(move1.ticket == move2.ticket) tickets.put(move2.ticket, 2);
		else tickets.put(move2.ticket, 1);
		return token.hasTickets(tickets);
	}
}
