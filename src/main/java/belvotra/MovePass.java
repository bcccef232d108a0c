/*
 * Hands out one shared pass move per colour. instance looks the colour up in a static map and
 * creates and stores a MovePass only on the first request, so later calls return that same object.
 */
package belvotra;

import java.util.HashMap;
import java.util.Map;

public class MovePass extends Move {
	
	private static Map<Colour, MovePass> cachePass = new HashMap<Colour, MovePass>();

	private MovePass(final Colour colour) {
		super(colour);
	}
	
	public static MovePass instance(final Colour colour) {
		MovePass movePass = cachePass.get(colour);
		if(movePass == null) {
			movePass = new MovePass(colour);
			cachePass.put(colour, movePass);
		}
		return movePass;
	}

	@Override
	public String toString() {
		return "Move Pass " + super.toString();
	}
}
