/*
 * Shows a modal dialog with one button per legal move and records which one the player pressed.
 * The constructor sorts the given moves into single and double lists, builds a button for each
 * (singles first), and keeps a button-to-move map. actionPerformed looks up the pressed button in
 * that map, stores its move in chosenMove and hides the dialog, so a caller blocked on showing it
 * resumes. Cancel is not in the map, so pressing it leaves chosenMove null.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

import belvotra.Move;
import belvotra.MoveDouble;
import belvotra.MoveTicket;

public class MoveSelectDialog extends JDialog implements ActionListener {

	List<MoveTicket> possibleSingleMoves;
	List<MoveDouble> possibleDoubleMoves;
	/**
	 * Filled by both moveButton overloads; it is the only link actionPerformed has from a clicked
	 * button back to its move.
	 */
	Map<JButton, Move> buttons;
	Move chosenMove;
	private static final int targetCols = 3;
	
	public MoveSelectDialog(Set<Move> set) {
		
		possibleSingleMoves = new ArrayList<MoveTicket>();
		possibleDoubleMoves = new ArrayList<MoveDouble>();
		buttons = new HashMap<JButton, Move>();
		
		parseMoves(set);
		
		int suggestedCols = set.size();
		// Columns are capped at targetCols and rows grow with the move count: with 7 moves c is 3
		// and r is 7/3+1 = 3.
		int c = suggestedCols < targetCols ? suggestedCols : targetCols;
		int r = set.size()/targetCols+1;
		
		System.out.println(suggestedCols+" "+c+" "+r);
		
		chosenMove = null;
		
	    setModal(true);
	    setResizable(false);
		setTitle("Select Move");
		
		JPanel contentPane = new JPanel();
		contentPane.setLayout(new BorderLayout());
		contentPane.setBorder(new EmptyBorder(10, 10, 10, 10));
		
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(r, c, 5, 5));
		
		for (MoveTicket m : possibleSingleMoves)
			panel.add(moveButton(m));
		for (MoveDouble m : possibleDoubleMoves)
			panel.add(moveButton(m));
		
		
		
		JScrollPane scroller = new JScrollPane(panel);
		scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scroller.setBorder(new EmptyBorder(0, 0, 10, 0));
		
		Dimension size = panel.getPreferredSize();
		// Past 300 pixels the scroll pane is fixed at that height and widened by 30 to leave room
		// for the vertical scroll bar, since horizontal scrolling is turned off.
		if (size.height > 300) {
			size.height = 300;
			size.width += 30;
			scroller.setPreferredSize(size);
		}
		
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(this);
		cancel.setPreferredSize(panel.getPreferredSize());
		cancel.setPreferredSize(new Dimension(300, 40));
		
		contentPane.add(scroller, BorderLayout.CENTER);
		contentPane.add(cancel, BorderLayout.PAGE_END);
	    
		add(contentPane);
		pack();
	}
	
	protected JButton moveButton(MoveTicket m) {
		JButton b = new JButton(moveString(m));
		b.setIcon(IconProvider.getIcon(m.ticket, 100, 100));
		b.addActionListener(this);
		buttons.put(b, m);
		return b;
	}
	
	protected JButton moveButton(MoveDouble m) {
		JButton b = new JButton();
		b.setIcon(IconProvider.doubleIcon(m.move1.ticket, m.move2.ticket, m.move1.target, m.move2.target, 100, 100, 50, 50));
		b.setPreferredSize(new Dimension(100, 100));
		b.addActionListener(this);
		buttons.put(b, m);
		return b;
	}
	
	protected void parseMoves(Set<Move> m) {
		// Moves of any other Move type are dropped and get no button.
		for (Move n : m) {
			if (n instanceof MoveTicket)
				possibleSingleMoves.add((MoveTicket)n);
			else if (n instanceof MoveDouble)
				possibleDoubleMoves.add((MoveDouble)n);
		}
	}
	
	private String moveString(MoveTicket m) {
		return m.target+" "+m.ticket;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		if (!(ae.getSource() instanceof JButton))
			return;
		
		JButton j = (JButton)ae.getSource();
		
		if (buttons.containsKey(j))
			chosenMove = buttons.get(j);
		
		// Hiding the modal dialog returns control to the code that showed it, which can then read
		// chosenMove.
		this.setVisible(false);
	}
	
}
