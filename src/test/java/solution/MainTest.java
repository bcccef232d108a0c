/*
 * Runs Main.main in-process with System.out captured. It checks that a played game logs its start
 * lines and then moves, and that replaying a hand-written log ends in the expected win.
 */
package solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Main logs these first, one per colour at its start location and in Colour order.
	 * LogFilePlayer skips them before reading moves.
	 */
	private static final List<String> starts = Arrays.asList(
			"Black 13 Taxi", "Blue 1 Taxi", "Green 4 Taxi", "Red 7 Taxi", "White 16 Taxi", "Yellow 19 Taxi");

	/**
	 * System.out is restored in finally, so a failing game does not leave output captured.
	 */
	static String run(String... args) throws IOException {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			Main.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void playRunsAWholeGameAndLogsIt() throws IOException {
		File log = new File(folder.getRoot(), "game.log");
		// No colour is named, so PlayerController plays every side and the game runs to its end
		// unattended.
		String output = run("play", "--log", log.getPath());
		assertTrue(output.contains("Winners: ["));
		// A finished game must name at least one winner.
		assertFalse(output.contains("Winners: []"));
		List<String> lines = Files.readAllLines(log.toPath());
		assertEquals(starts, lines.subList(0, 6));
		assertTrue(lines.size() > 6);
	}

	@Test
	public void replayPlaysEachLoggedMoveAndPass() throws IOException {
		File log = folder.newFile("hand.log");
		List<String> lines = new ArrayList<String>(starts);
		// Mr X goes to 12 and Yellow catches him there, after Green passes.
		lines.addAll(Arrays.asList("Black 12 Taxi", "Blue 10 Underground", "Move Pass Green", "Red 8 Taxi", "White 15 Taxi", "Yellow 12 Taxi"));
		Files.write(log.toPath(), lines);
		String output = run("replay", log.getPath());
		// The console visualiser prefixes each move with "> Move: ", and passes are replayed like
		// ticket moves.
		assertTrue(output.contains("> Move: Move Pass Green"));
		assertTrue(output.contains("> Move: Yellow 12 Taxi"));
		// TreeSet prints the winners in Colour order. Every detective wins once Yellow lands on Mr
		// X at 12.
		assertTrue(output.trim().endsWith("Winners: [Blue, Green, Red, White, Yellow]"));
	}
}
