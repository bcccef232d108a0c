/*
 * Swaps System.in and System.out to feed typed lines to ConsolePlayer and capture the choices it
 * lists. Two calls to notify run in a row on the same input.
 */
package solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import belvotra.Colour;
import belvotra.Move;
import belvotra.MoveTicket;
import belvotra.Ticket;

public class ConsolePlayerTest {

	@Test
	public void returnsTheMoveOfTheNumberTypedAskingAgainForBadOnes() {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Against three moves, 0, x and 4 are each refused. 2 picks the second listed move, and 1
		// answers the second call.
		System.setIn(new ByteArrayInputStream("0\nx\n4\n2\n1\n".getBytes()));
		System.setOut(new PrintStream(buffer));
		Move chosen, next;
		try {
			ConsolePlayer player = new ConsolePlayer();
			chosen = player.notify(1, new HashSet<Move>(Arrays.<Move>asList(
					MoveTicket.instance(Colour.Blue, Ticket.Taxi, 2),
					MoveTicket.instance(Colour.Blue, Ticket.Bus, 5),
					MoveTicket.instance(Colour.Blue, Ticket.Underground, 10))));
			// The next move reads the line after, which the first move's Scanner has read ahead.
			next = player.notify(2, new HashSet<Move>(Arrays.<Move>asList(MoveTicket.instance(Colour.Blue, Ticket.Taxi, 3))));
		} finally {
			// Restoring both streams in finally keeps other tests on the real console even when a
			// call fails.
			System.setIn(in);
			System.setOut(out);
		}
		// The set's listing order is not fixed, so the test checks that the move printed as option
		// 2 is the one returned.
		assertTrue(buffer.toString().contains("(2) " + chosen + "\n"));
		assertEquals(MoveTicket.instance(Colour.Blue, Ticket.Taxi, 3), next);
	}
}
