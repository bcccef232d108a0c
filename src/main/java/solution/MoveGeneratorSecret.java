/*
 * Uses the normal moves only as a list of reachable targets and rebuilds each one as a
 * Secret-ticket move to the same target. The returned set holds only these secret moves, each with
 * the colour Black.
 */
package solution;

import java.util.HashSet;
import java.util.Set;

import belvotra.Colour;
import belvotra.Move;
import belvotra.MoveTicket;
import belvotra.Ticket;

public class MoveGeneratorSecret extends MoveGeneratorNormal {

	public MoveGeneratorSecret(BelvoTraModel game, Token token) {
		super(game, token);
	}
	
	public Set<Move> getMoves() {
		Set<Move> validMoves = super.getMoves();
		Set<Move> secretMoves = new HashSet<Move>();
		for(Move move : validMoves) {
			if(move instanceof MoveTicket) {
				MoveTicket ticketMove = (MoveTicket) move;
				secretMoves.add(MoveTicket.instance(Colour.Black, Ticket.Secret, ticketMove.target));
			}
		}
		return secretMoves;
	}

}
