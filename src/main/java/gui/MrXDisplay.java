/*
 * Paints Mr X's panel. On top of the base player display it draws a dark column of ticket counts
 * and a grid of one slot per round. Each slot shows which ticket Mr X used and, in rounds where he
 * surfaces, his location. Ticket counts come from the map that update fills. Used tickets are
 * collected one by one through addMove, so slot i lines up with the i-th recorded MoveTicket.
 */
package gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;
import java.util.List;

import belvotra.Colour;
import belvotra.Move;
import belvotra.MoveTicket;
import belvotra.BelvoTraView;
import belvotra.Ticket;

/**
 * Display of Mr X's tickets and recent moves
 *
 */
public class MrXDisplay extends PlayerDisplay {

	List<Move> mrXMoves;
	/**
	 * Entry 0 is skipped when painting; from index 1 on, each entry tells whether Mr X is shown in
	 * that round.
	 */
	List<Boolean> rounds;
	List<MoveTicket> usedTickets;
	List<Integer> locations;
	
	private static final int mrXPanelHeight = 750;
	
	/**
	 * Construct a Mr X display - taxi, bus, underground, double and secret tickets
	 * are displayed and previous moves made by Mr X.
	 * @param col background custom color for this display
	 * @param rounds a list of booleans denoting whether Mr X has surfaced in rounds or not
	 */
	public MrXDisplay(Colour col, List<Boolean> rounds) {
		super(col, mrXPanelHeight);
		this.rounds = rounds;
		usedTickets = new ArrayList<MoveTicket>();
	}

	@Override
	public void update(BelvoTraView view) {
		super.update(view);
	}
	
	@Override
	protected void paintComponent(Graphics g) {

		Graphics2D g2 = (Graphics2D)g;

		super.paintComponent(g);
		
		// The strip stops 3 pixels short of the bottom so the base class's dark bottom line stays
		// visible.
		RoundRectangle2D.Float ticketBar = new RoundRectangle2D.Float(0, 0, 60, this.getHeight()-3, 0, 0);
		g2.setPaint(ColourLookup.getColor(Colour.Black).brighter());
		g2.fill(ticketBar);
		
		g2.setColor(ColourLookup.getColor(Colour.White));
		//Ticket images
		g2.drawImage(IconProvider.getIcon(IconProvider.IconType.Taxi, ticketIconSize, ticketIconSize).getImage(), imageXPos, 29, null);
		// Each ticket row sits 22 pixels below the last, starting at y 29, with its count drawn 18
		// pixels lower so it lines up with the 25-pixel icon.
		g2.drawString(Integer.toString(tickets.get(Ticket.Taxi)), textXPos, 29+18);
		
		g2.drawImage(IconProvider.getIcon(IconProvider.IconType.Bus, ticketIconSize, ticketIconSize).getImage(), imageXPos, 29+22*1, null);
		g2.drawString(Integer.toString(tickets.get(Ticket.Bus)), textXPos, 29+22*1+18);
		
		g2.drawImage(IconProvider.getIcon(IconProvider.IconType.Underground, ticketIconSize, ticketIconSize).getImage(), imageXPos, 29+22*2, null);
		g2.drawString(Integer.toString(tickets.get(Ticket.Underground)), textXPos, 29+22*2+18);
		
		g2.drawImage(IconProvider.getIcon(IconProvider.IconType.Times2, ticketIconSize, ticketIconSize).getImage(), imageXPos, 29+22*3, null);
		g2.drawString(Integer.toString(tickets.get(Ticket.Double)), textXPos, 29+22*3+18);
		
		g2.drawImage(IconProvider.getIcon(IconProvider.IconType.Lock, ticketIconSize, ticketIconSize).getImage(), imageXPos, 29+22*4, null);
		g2.drawString(Integer.toString(tickets.get(Ticket.Secret)), textXPos, 29+22*4+18);
		
		// Rows is the ceiling of the turn count over three, so turns fill three columns top to
		// bottom: with 22 rounds there are 21 turns and 7 rows.
		int rows = (rounds.size()-1)/3;
		if (!((rounds.size()-1)%3==0))
			rows++;
	
		//draw turn info
		int baseXpos = 80;
		int baseYpos = 10;
		int turnRectRadius = 7;
		int ticketHeight = 20;
		int ticketWidth = 55;
		for (int i = 0; i < rounds.size()-1; i++) {
			// Placement is column-major: with 7 rows, turn 8 lands in column 1 at x 140 and row 1
			// at y 32.
			int xPos = baseXpos + (i / rows) * (ticketWidth + 5);
			int yPos = baseYpos + (i % rows) * (ticketHeight + 2);
			g2.setColor(Color.WHITE);
			boolean visible = rounds.get(i+1);
			if (visible) {
				g2.fillRoundRect(xPos, yPos, ticketWidth, ticketHeight, turnRectRadius, turnRectRadius);
			}
			else {
				// Hidden rounds get a slot 25 pixels narrower, with room for the ticket icon only.
				g2.fillRoundRect(xPos, yPos, ticketWidth-25, ticketHeight, turnRectRadius, turnRectRadius);
			}
			
			if (i<usedTickets.size()) {
				g2.drawImage(IconProvider.getIcon(usedTickets.get(i).ticket, 18, 18).getImage(), xPos+5, yPos, null);
				if (visible) {
					g2.setColor(Color.BLACK);
					g2.drawString(Integer.toString(usedTickets.get(i).target), xPos+25, yPos+15);
				}
			}
		}
		
	}
	
	
	public void addMove(Move m) {
		// Only MoveTicket moves are recorded; any other Move is ignored here.
		if (m instanceof MoveTicket) {
			usedTickets.add((MoveTicket)m);
		}
	}
}
