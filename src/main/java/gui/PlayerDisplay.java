/*
 * Base panel for one player's sidebar card. update copies the player's turn status, location and
 * count of every ticket type from the game view, then requests a repaint. paintComponent draws the
 * card's background from that state. Subclasses call super.paintComponent first and draw their own
 * content over it.
 */
package gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

import belvotra.Colour;
import belvotra.BelvoTraView;
import belvotra.Ticket;

/**
 * A class to display player details
 *
 */
public abstract class PlayerDisplay extends JPanel {

	protected static final Font labelFont = new Font("SansSerif", Font.BOLD, 12);
	
	protected Colour colour;
	protected int position;
	protected Map<Ticket, Integer> tickets;
	boolean hovered;
	
	protected int panelHeight;
	protected int panelWidth = 280;
	
	protected boolean currentTurn = false;
	
	protected static final int imageXPos = 7;
	protected static final int textXPos = 40;
	protected static final int ticketIconSize = 25;
	
	public PlayerDisplay(Colour col, int size) {
		super();
		colour = col;
		tickets = new HashMap<Ticket, Integer>();
		hovered = false;
		// The size argument is used for both the preferred width and height.
		this.setPreferredSize(new Dimension(size, size));
	}
	
	/**
	 * Update display with details from game
	 * @param view the game state
	 */
	public void update(BelvoTraView view) {
		if (view.getCurrentPlayer() == colour)
			currentTurn = true;
		else
			currentTurn = false;
		
		position = view.getPlayerLocation(colour);
		// Counts are stored for every Ticket value, so subclasses can look up any ticket type
		// after the first update.
		for (Ticket t : Ticket.values())
			tickets.put(t, view.getPlayerTickets(colour, t));
		repaint();
	}
	
	/**
	 * Draw the display
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		
		Graphics2D g2 = (Graphics2D)g;
		
		g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		Color accentColor = ColourLookup.getColor(colour);
		Color bgColour = new Color(50, 50, 50);
		// The grey background shows only where the accent fill does not reach, right of x 270; on
		// the player's turn that margin takes the player's colour instead.
		if (currentTurn)
			bgColour = accentColor;
		// Hovering brightens only the accent fill, not the background.
		if (hovered)
			accentColor = accentColor.brighter();
	
		int width = this.getWidth();
		int height = this.getHeight();
		
		g2.setPaint(bgColour);
		g2.fillRect(0, 0, width, height);
		
		RoundRectangle2D.Float pane = new RoundRectangle2D.Float(0, 0, width, height, 0, 0);
		g2.fill(pane);
		
		g2.fillRect(0, 0, 50, height);
		g2.fillRect(0, height-20, width, 20);

		RoundRectangle2D.Float colourChanger = new RoundRectangle2D.Float(0,0,270,height,0,0);
		g2.setPaint(accentColor);
		g2.fill(colourChanger);
		
		// A 3-pixel dark line is painted last along the bottom edge, over the accent fill.
		RoundRectangle2D.Float bottomSection = new RoundRectangle2D.Float(0, height-3, width, 3, 0, 0);
		g2.setPaint(new Color(50, 50, 50));
		g2.fill(bottomSection);
		
	}
	
}
