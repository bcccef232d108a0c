/*
 * Stacks the player displays into one vertical sidebar. The display keyed by Colour.Black goes
 * under a Mr X title, and every other display goes under a Detectives title in the map's key
 * iteration order. Separators and titles take their width from the panel.
 */
package gui;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import belvotra.Colour;

/**
 * Collection of player displays
 *
 */
public class PlayerPanel extends JPanel {

	List<PlayerDisplay> detectives;
	PlayerDisplay mrx;
	
	public PlayerPanel(Map<Colour, PlayerDisplay> players) {
		super();
		
		this.setBackground(new Color(220, 220, 220));
		// Set before the children are built so getWidth returns 280 when createSeperator and
		// createTitle size themselves.
		this.setSize(280, 800);
		
		detectives = new ArrayList<PlayerDisplay>();
		for (Colour c : players.keySet()) {
			if (c == Colour.Black)
				mrx = players.get(c);
			else
				detectives.add(players.get(c));
		}
		
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		add(createSeperator(3));//Mr X
		add(createTitle("Mr X", IconProvider.IconType.Criminal));
		add(mrx);
		add(createSeperator(3));
		add(createTitle("Detectives", IconProvider.IconType.Detective));
		for (PlayerDisplay d : detectives)
			add(d);
	}
	
	private JPanel createSeperator(int height) {
		JPanel sep = new JPanel();
		// Only the maximum size is capped, so BoxLayout cannot stretch the separator taller than
		// the given height.
		sep.setMaximumSize(new Dimension(this.getWidth(), height));
		return sep;
	}
	
	private Box createTitle(String text, IconProvider.IconType type) {
		Box title = Box.createHorizontalBox();
		title.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		title.setPreferredSize(new Dimension(this.getWidth(), 50));
		title.setBackground(new Color(100, 100, 100));
		JLabel label = new JLabel("<html><font size=6 family='Monaco'><strong>"+text+"</strong></font></html>");
		label.setAlignmentX(JLabel.LEFT);
		label.setIcon(IconProvider.getIcon(type, 40, 40));
		label.setForeground(new Color(230, 230, 230));
		title.add(label);
		title.add(Box.createHorizontalGlue());
		return title;
	}
	
}
