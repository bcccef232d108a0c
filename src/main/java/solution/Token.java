/*
 * Holds one player's board position, colour and ticket counts, which the game model changes
 * through setLocation, useTicket and addTicket as moves are played.
 */
package solution;

import java.util.Map;

import belvotra.Colour;
import belvotra.Ticket;

public class Token {

    protected int location;
    protected Map<Ticket, Integer> tickets;

    protected Colour colour;

    public Token(int location, Colour colour, Map<Ticket, Integer> tickets) {
        this.location = location;
        this.colour = colour;
        // The given map is stored itself, not copied, so ticket changes also show in the caller's
        // map.
        this.tickets = tickets;
    }

    public Colour getColour() {
        return colour;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    /**
     * Only ticket types already keyed in the map gain one; an absent type stays absent and still
     * reads as zero.
     */
    public void addTicket(Ticket ticket) {
        if (tickets.containsKey(ticket)) {
            tickets.put(ticket, tickets.get(ticket) + 1);
        }
    }

    public void useTicket(Ticket ticket) {
        if (tickets.containsKey(ticket)) {
            tickets.put(ticket, tickets.get(ticket) - 1);
        }
    }

    public int getTickets(Ticket ticket) {
        if (!tickets.containsKey(ticket)) {
            return 0;
        } else {
            return tickets.get(ticket);
        }
    }

    public boolean hasTicket(Ticket ticket) {
        return (getTickets(ticket) > 0);
    }

    /**
     * For example, requiring two Taxi tickets while holding one returns false.
     */
    public boolean hasTickets(Map<Ticket, Integer> required) {
        for (Ticket ticket : required.keySet()) {
            // A required ticket type missing from this token's map counts as none, as in getTickets.
            if (getTickets(ticket) < required.get(ticket)) {
                return false;
            }
        }
        return true;
    }

    public int getLocation() {
        return location;
    }

    @Override
    public String toString() {
        String string = colour + " " + location + " ";
        for (Ticket t : tickets.keySet()) {
            string += t + ": " + tickets.get(t) + " ";
        }
        return string;
    }
}
