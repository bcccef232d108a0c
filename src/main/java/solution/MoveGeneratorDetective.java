/*
 * Generates ticket moves the way the normal generator does. When there are none, it returns a set
 * holding only a pass for the token's colour.
 */
package solution;

import java.util.Set;

import belvotra.Move;
import belvotra.MovePass;

public class MoveGeneratorDetective extends MoveGeneratorNormal {

	MoveGeneratorDetective(BelvoTraModel game, Token token) {
		super(game, token);
	}
	
	@Override
	public Set<Move> getMoves() {
		Set<Move> moves = super.getMoves();
		if(moves.isEmpty()) moves.add(MovePass.instance(token.getColour()));
		return moves;
	}
}
