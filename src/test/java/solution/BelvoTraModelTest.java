/*
 * Tests BelvoTraModel on map.txt with Mr X and two detectives, calling validMoves and play
 * directly rather than starting the game. Each test builds a fresh game from the mrX and blue
 * fields, after first replacing them when it needs other counts.
 */
package solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

import belvotra.BelvoTra;
import belvotra.Colour;
import belvotra.Move;
import belvotra.MoveDouble;
import belvotra.MovePass;
import belvotra.MoveTicket;
import belvotra.Ticket;

public class BelvoTraModelTest {

	// The tokens keep these maps, so a test may change a count after joining.
	private Map<Ticket, Integer> mrX = tickets(4, 3, 3, 2, 5);
	/**
	 * Blue's map is a field so that a test can replace it before calling game.
	 */
	private Map<Ticket, Integer> blue = tickets(10, 8, 4, 0, 0);

	static Map<Ticket, Integer> tickets(int taxi, int bus, int underground, int doubles, int secret) {
		Map<Ticket, Integer> tickets = new EnumMap<Ticket, Integer>(Ticket.class);
		tickets.put(Ticket.Taxi, taxi);
		tickets.put(Ticket.Bus, bus);
		tickets.put(Ticket.Underground, underground);
		tickets.put(Ticket.Double, doubles);
		tickets.put(Ticket.Secret, secret);
		return tickets;
	}

	// Mr X at mrXAt, Blue at 1 and Green at 2 of map.txt.
	private BelvoTraModel game(int mrXAt, Boolean... rounds) throws IOException {
		// The cast reaches validMoves and play on the model. With 2 detectives, a third join is
		// refused.
		BelvoTraModel game = (BelvoTraModel) BelvoTra.newGame(2, Arrays.asList(rounds), "map.txt");
		// Join order is the order getPlayers returns, Black first.
		game.join(new PlayerController(), Colour.Black, mrXAt, mrX);
		game.join(new PlayerController(), Colour.Blue, 1, blue);
		game.join(new PlayerController(), Colour.Green, 2, tickets(10, 8, 4, 0, 0));
		return game;
	}

	private static Move move(Colour colour, Ticket ticket, int target) {
		return MoveTicket.instance(colour, ticket, target);
	}

	@Test
	public void detectiveMovesNeedTicketAndFreeLocation() throws IOException {
		// Blue holds a single Taxi ticket, which leaves only its Taxi routes open.
		blue = tickets(1, 0, 0, 0, 0);
		// From 1: Taxi to 2 (Green stands there) and 20 (Mr X does not block), Bus to 5, Underground to 10.
		BelvoTraModel game = game(20, false, false);
		assertEquals(new HashSet<Move>(Arrays.asList(move(Colour.Blue, Ticket.Taxi, 20))), game.validMoves(Colour.Blue));
		blue.put(Ticket.Taxi, 0);
		// With no usable ticket, a pass is Blue's only move.
		assertEquals(new HashSet<Move>(Arrays.<Move>asList(MovePass.instance(Colour.Blue))), game.validMoves(Colour.Blue));
	}

	@Test
	public void mrXSecretAndDoubleMovesWhileHeHoldsThem() throws IOException {
		// Mr X gets one each of Taxi, Double and Secret.
		mrX = tickets(1, 0, 0, 1, 1);
		BelvoTraModel game = game(7, false, false);
		MoveTicket taxi8 = MoveTicket.instance(Colour.Black, Ticket.Taxi, 8);
		MoveDouble twoTaxis = MoveDouble.instance(Colour.Black, taxi8, MoveTicket.instance(Colour.Black, Ticket.Taxi, 9));
		// From 7, a Secret ticket serves both the boat to 17 and the taxi route to 8.
		assertTrue(game.validMoves(Colour.Black).contains(move(Colour.Black, Ticket.Secret, 17)));
		assertTrue(game.validMoves(Colour.Black).contains(move(Colour.Black, Ticket.Secret, 8)));
		assertTrue(game.validMoves(Colour.Black).contains(MoveDouble.instance(Colour.Black, taxi8, MoveTicket.instance(Colour.Black, Ticket.Secret, 9))));
		// Each leg spends its own ticket, so two Taxi legs need two Taxi tickets.
		assertFalse(game.validMoves(Colour.Black).contains(twoTaxis));
		mrX.put(Ticket.Taxi, 2);
		assertTrue(game.validMoves(Colour.Black).contains(twoTaxis));
		mrX.put(Ticket.Double, 0);
		mrX.put(Ticket.Secret, 0);
		// With no Double or Secret left, only the single taxi moves from 7 remain, to 6 and 8.
		assertEquals(new HashSet<Move>(Arrays.asList(move(Colour.Black, Ticket.Taxi, 6), taxi8)), game.validMoves(Colour.Black));
		// A ticket type left out of his map counts as none.
		mrX.put(Ticket.Double, 1);
		mrX.remove(Ticket.Secret);
		assertTrue(game.validMoves(Colour.Black).contains(twoTaxis));
	}

	@Test
	public void fullGameRefusesAnotherJoin() throws IOException {
		BelvoTraModel game = game(7, false, false);
		// The game was built for 2 detectives, so a third is refused and the player list stays as
		// it was.
		assertFalse(game.join(new PlayerController(), Colour.Red, 5, tickets(1, 1, 1, 0, 0)));
		assertEquals(Arrays.asList(Colour.Black, Colour.Blue, Colour.Green), game.getPlayers());
	}

	@Test
	public void mrXIsSeenOnlyOnRevealRounds() throws IOException {
		// Entry 0 precedes the first move. Mr X's first move ends in round 1, which is hidden, and
		// his second ends in round 2, which reveals him.
		BelvoTraModel game = game(7, false, false, true, false);
		game.play(MoveTicket.instance(Colour.Black, Ticket.Taxi, 8));
		// A hidden Mr X is reported at 0.
		assertEquals(0, game.getPlayerLocation(Colour.Black));
		game.play(MoveTicket.instance(Colour.Black, Ticket.Taxi, 9));
		assertEquals(9, game.getPlayerLocation(Colour.Black));
	}

	@Test
	public void detectivesUsedTicketGoesToMrX() throws IOException {
		BelvoTraModel game = game(7, false, false);
		game.play(MoveTicket.instance(Colour.Blue, Ticket.Bus, 5));
		// Blue's Bus count drops from 8 to 7, and Mr X's rises from 3 to 4.
		assertEquals(7, game.getPlayerTickets(Colour.Blue, Ticket.Bus));
		assertEquals(4, game.getPlayerTickets(Colour.Black, Ticket.Bus));
	}

	@Test
	public void caughtMrXGivesTheDetectivesTheWin() throws IOException {
		BelvoTraModel game = game(20, false, false);
		assertFalse(game.isGameOver());
		// Blue lands on 20 where Mr X stands, so the detectives win.
		game.play(MoveTicket.instance(Colour.Blue, Ticket.Taxi, 20));
		assertTrue(game.isGameOver());
		assertEquals(new HashSet<Colour>(Arrays.asList(Colour.Blue, Colour.Green)), game.getWinningPlayers());
	}

	@Test
	public void lastRoundGivesMrXTheWin() throws IOException {
		BelvoTraModel game = game(7, false, false, false);
		game.play(MoveTicket.instance(Colour.Black, Ticket.Taxi, 8));
		assertFalse(game.isGameOver());
		// The rounds list has 3 entries, so the move into round 2 reaches the last round while Mr
		// X is free.
		game.play(MoveTicket.instance(Colour.Black, Ticket.Taxi, 9));
		assertTrue(game.isGameOver());
		assertEquals(new HashSet<Colour>(Arrays.asList(Colour.Black)), game.getWinningPlayers());
	}
}
