/*
 * Paints a detective's panel over what PlayerDisplay paints. A bar down the left shows one row per
 * ticket type, each with an icon and the count from the tickets map, and a white label on the
 * right gives the current position. Both values come from the last update call.
 */
package gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

import belvotra.Colour;
import belvotra.Ticket;

/**
 * Display of a detective's location and tickets
 *
 */
public class DetectiveDisplay extends PlayerDisplay {

	private static final int detectivePanelHeight = 100;
	/**
	 * The order of this array fixes the row order, top to bottom, and only these three types get a
	 * row.
	 */
	private static final Ticket[] detectiveTickets = {Ticket.Taxi, Ticket.Bus, Ticket.Underground};

	public DetectiveDisplay(Colour col) {
		super(col, detectivePanelHeight);
	}

	@Override
	protected void paintComponent(Graphics g) {

		Graphics2D g2 = (Graphics2D)g;

		// The parent paints first, so the bar and label drawn below sit on top of it.
		super.paintComponent(g);

		// The bar is 60 px wide and runs the panel's height less 3 px.
		RoundRectangle2D.Float ticketBar = new RoundRectangle2D.Float(0, 0, 60, this.getHeight()-3, 0, 0);
		g2.setPaint(ColourLookup.getColor(Colour.Black).brighter());
		g2.fill(ticketBar);

		// Counts need update() to have run first, as in MrXDisplay. Rows are 30 px apart from y 7.
		g2.setColor(ColourLookup.getColor(Colour.White));
		for (int i = 0; i < detectiveTickets.length; i++) {
			int yPos = 7 + (ticketIconSize + 5) * i;
			g2.drawImage(IconProvider.getIcon(detectiveTickets[i], ticketIconSize, ticketIconSize).getImage(), imageXPos, yPos, null);
			// The count's baseline sits 18 px below the top of its icon, level with the icon's
			// middle.
			g2.drawString(Integer.toString(tickets.get(detectiveTickets[i])), textXPos, yPos + 18);
		}

		g2.setColor(Color.WHITE);
		// The label text's baseline at y 27 falls inside this box, which spans y 10 to 35.
		g2.fillRoundRect(80, 10, 100, 25, 7, 7);
		g2.setColor(Color.BLACK);
		g2.setFont(labelFont);
		g2.drawString("Location " + position, 87, 27);
	}
}
