package solution;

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
	public void returnsTheMoveOfTheNumberTyped() {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("2\n".getBytes()));
		System.setOut(new PrintStream(buffer));
		Move chosen;
		try {
			chosen = new ConsolePlayer().notify(1, new HashSet<Move>(Arrays.<Move>asList(
					MoveTicket.instance(Colour.Blue, Ticket.Taxi, 2),
					MoveTicket.instance(Colour.Blue, Ticket.Bus, 5),
					MoveTicket.instance(Colour.Blue, Ticket.Underground, 10))));
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		assertTrue(buffer.toString().contains("(2) " + chosen + "\n"));
	}
}
