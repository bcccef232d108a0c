package belvotra;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A MoveDouble plays <i>move1</i> then <i>move2</i> for the price of a Double ticket.
 */
public class MoveDouble extends Move {

	/**
	 * Shared by every caller and never emptied, so each distinct double move made stays for the
	 * program's life.
	 */
	private static Map<List<Object>, MoveDouble> cacheDouble = new HashMap<List<Object>, MoveDouble>();

	public final MoveTicket move1;
	public final MoveTicket move2;

	private MoveDouble(final Colour colour, final MoveTicket move1, final MoveTicket move2) {
		super(colour);
		this.move1 = move1;
		this.move2 = move2;
	}

	/**
	 * Equal arguments always return the same object, as MoveTicket.instance does.
	 */
	public static MoveDouble instance(final Colour colour, final MoveTicket move1, final MoveTicket move2) {
		// Lists compare element by element, so equal arguments build equal keys.
		List<Object> key = Arrays.<Object>asList(colour, move1, move2);
		MoveDouble moveDouble = cacheDouble.get(key);
		if(moveDouble == null) {
			// Only the first call for a key builds the object, so later equal calls get this same
			// instance.
			moveDouble = new MoveDouble(colour, move1, move2);
			cacheDouble.put(key, moveDouble);
		}
		return moveDouble;
	}

	@Override
	public String toString() {
		// Begins with move1's text, so LogFilePlayer.readMove reads the line back as move1.
		return move1 + " " + move2;
	}
}
