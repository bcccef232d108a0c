/*
 * Starts from the normal ticket moves and adds secret-ticket moves and double moves. Each kind is
 * added only when the token holds at least one ticket of it, using a fresh generator built for
 * that call.
 */
package solution;

import java.util.Set;

import belvotra.Move;
import belvotra.Ticket;

public class MoveGeneratorMrX extends MoveGeneratorNormal {

	public MoveGeneratorMrX(BelvoTraModel game, Token token) {
		super(game,token);
	}
	
	public Set<Move> getMoves() {
		Set<Move> validMoves = super.getMoves();
		if(token.hasTicket(Ticket.Secret)) validMoves.addAll(new MoveGeneratorSecret(game, token).getMoves());
		if(token.hasTicket(Ticket.Double)) validMoves.addAll(new MoveGeneratorDouble(game, token).getMoves());
		return validMoves;
	}
}
