/*
 * Runs a whole gui game through Main and inspects the window that GuiPlayer opened as a spectator,
 * checking its displays and Mr X's move list. It also drives MoveSelectDialog by clicking its
 * buttons without ever showing it.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import belvotra.Colour;
import belvotra.Move;
import belvotra.MoveTicket;
import belvotra.Ticket;
import solution.Main;

public class GuiTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Searches depth first in component order, and also descends into matches that are themselves
	 * containers, so the results keep the layout's order.
	 */
	static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) found.add(type.cast(component));
			if (component instanceof Container) found.addAll(find((Container) component, type));
		}
		return found;
	}

	@Test
	public void guiGameShowsMrXMovesAndPaintsEveryDisplay() throws IOException {
		File log = folder.newFile("game.log");
		// With no colour named, PlayerController plays every colour. The GuiPlayer only spectates,
		// and it opens its window on the first move it is told of.
		Main.main(new String[] {"gui", "--log", log.getPath()});
		// The regex must match the whole line, so a double move, which logs as two tickets on one
		// line, is not counted.
		int mrXTicketMoves = -1; // the start line is not a move
		for (String line : Files.readAllLines(log.toPath()))
			if (line.matches("Black \\d+ (Taxi|Bus|Underground|Secret)")) mrXTicketMoves++;
		List<PlayerDisplay> displays = new ArrayList<PlayerDisplay>();
		List<JLabel> titles = new ArrayList<JLabel>();
		// Frame.getFrames lists every frame made in this JVM. Only showing frames are searched, so
		// a window disposed by an earlier test adds nothing.
		for (Frame frame : Frame.getFrames())
			if (frame.isShowing()) {
				displays.addAll(find(frame, PlayerDisplay.class));
				titles.addAll(find(frame, JLabel.class));
			}
		assertEquals(6, displays.size());
		assertEquals(2, titles.size());
		assertTrue(titles.get(1).getText().contains("Detectives"));
		// This takes the first display found to be Mr X's. His used tickets should match his
		// single-ticket log lines, one for each such move.
		assertEquals(mrXTicketMoves, ((MrXDisplay) displays.get(0)).usedTickets.size());
		for (PlayerDisplay display : displays)
			display.paint(new BufferedImage(display.getWidth(), display.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
		// Disposing sends no window-closing event, so the frame's EXIT_ON_CLOSE does not end the
		// test JVM.
		SwingUtilities.getWindowAncestor(displays.get(0)).dispose();
	}

	@Test
	public void moveSelectDialogClickChoosesTheMoveAndCancelNone() {
		MoveTicket taxi20 = MoveTicket.instance(Colour.Blue, Ticket.Taxi, 20);
		HashSet<Move> moves = new HashSet<Move>(Arrays.<Move>asList(MoveTicket.instance(Colour.Blue, Ticket.Taxi, 2), taxi20));
		MoveSelectDialog chosen = new MoveSelectDialog(moves);
		// Neither dialog is made visible, so building them does not block. One is clicked to pick
		// a move, the other to cancel.
		MoveSelectDialog cancelled = new MoveSelectDialog(moves);
		for (JButton button : find(chosen, JButton.class))
			if (button.getText().equals("20 Taxi")) button.doClick();
		for (JButton button : find(cancelled, JButton.class))
			if (button.getText().equals("Cancel")) button.doClick();
		// assertSame holds because MoveTicket.instance returns one object for equal arguments.
		assertSame(taxi20, chosen.chosenMove);
		assertNull(cancelled.chosenMove);
	}
}
