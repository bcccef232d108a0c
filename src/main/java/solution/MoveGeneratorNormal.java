/*
 * Builds single-ticket moves for one token. It takes every edge leaving the token's location on
 * the game map and keeps those whose ticket the token holds and whose target no other player
 * occupies. Each kept edge becomes an interned MoveTicket. Subclasses reuse getValidRoutes and
 * journeyIsValid.
 */
package solution;

import java.util.HashSet;
import java.util.Set;

import belvotra.Colour;
import belvotra.Edge;
import belvotra.Move;
import belvotra.MoveTicket;
import belvotra.Route;
import belvotra.Ticket;

public class MoveGeneratorNormal implements MoveGenerator {

	protected Token token;
	protected BelvoTraModel game;
	
	public MoveGeneratorNormal(BelvoTraModel game, Token token) {
		this.game = game;
		this.token = token;
	}
	
	public Set<Edge<Integer, Route>> getValidRoutes(Token token, int location) {
		return game.getMap().getRoutesFrom(location);
	}
	
	public Set<Move> getMoves() {
		Set<Edge<Integer, Route>> routes = getValidRoutes(token, token.getLocation());
		Set<Move> validMoves = new HashSet<Move>();
		for(Edge<Integer, Route> route : routes) {
			if(journeyIsValid(route.target(), route.data())) {
				validMoves.add(
						MoveTicket.instance(
							token.getColour(),
							Ticket.fromRoute(route.data()),
							route.target()
						)
				);
			}
		}
		return validMoves;
	}
	
	protected boolean journeyIsValid(int target, final Route route) {
		// Check ticket is available
		boolean hasTicket = token.hasTicket(Ticket.fromRoute(route));
		// Check no players are at the destination
		boolean free = true;
		for(Colour c : game.getPlayers()) {
			// The token's own colour and Black are skipped. So a target held only by Black still
			// counts as free: with Black at 45, a move to 45 stays valid.
			if(c != token.getColour() && c != Colour.Black && game.getPlayerLocation(c) == target)
				free = false;
		}
		return hasTicket && free;
	}
}
