package gui;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

import belvotra.BelvoTraView;
import belvotra.Colour;
import belvotra.Move;
import belvotra.Player;
import belvotra.Spectator;

/**
 * Plays every colour it is joined for through a MoveSelectDialog, and shows the game in a window
 * of player displays, opened once the game is under way. Closing the window ends the program.
 */
public class GuiPlayer implements Player, Spectator {

	private BelvoTraView view;
	MrXDisplay mrXDisplay;
	Map<Colour, PlayerDisplay> displays;

	public GuiPlayer(BelvoTraView view) {
		this.view = view;
	}

	/**
	 * Returns the move picked in the dialog, or null after Cancel, so no move is made that turn.
	 */
	@Override
	public Move notify(int location, Set<Move> moves) {
		// Refresh first, so the window exists and shows the state this choice is made from.
		refresh();
		MoveSelectDialog dialog = new MoveSelectDialog(moves);
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
		// chosenMove is read once setVisible returns, so the dialog has to stay open until a
		// button is pressed.
		dialog.dispose();
		return dialog.chosenMove;
	}

	@Override
	public void notify(Move move) {
		refresh();
		// Only Mr X's moves go into his display's list; the rest comes from the view in refresh.
		if (move.colour == Colour.Black) {
			mrXDisplay.addMove(move);
			mrXDisplay.repaint();
		}
	}

	/**
	 * Updates every display from the view, opening the window on the first call.
	 */
	private void refresh() {
		// Either notify may come first, so whichever does opens the window.
		boolean opening = displays == null;
		if (opening) {
			mrXDisplay = new MrXDisplay(Colour.Black, view.getRounds());
			// EnumMap iterates in Colour order, so Black's display comes first.
			displays = new EnumMap<Colour, PlayerDisplay>(Colour.class);
			for (Colour colour : view.getPlayers())
				displays.put(colour, colour == Colour.Black ? mrXDisplay : new DetectiveDisplay(colour));
		}
		// Each display is updated before it is first shown: its paint reads the ticket counts.
		for (PlayerDisplay display : displays.values())
			display.update(view);
		if (opening) {
			JFrame frame = new JFrame("BelvoTra");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(new JScrollPane(new PlayerPanel(displays)));
			frame.pack();
			// The displays are taller than most screens, so the window is cut to 800 px and scrolls.
			frame.setSize(frame.getWidth() + 30, Math.min(frame.getHeight(), 800));
			frame.setVisible(true);
		}
	}
}
