package solution;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import belvotra.Colour;
import belvotra.Move;
import belvotra.MoveDouble;
import belvotra.MovePass;
import belvotra.MoveTicket;
import belvotra.Player;
import belvotra.BelvoTra;
import belvotra.BelvoTraGraphReader;
import belvotra.Spectator;
import belvotra.Ticket;

/**
 * Game model for Scotland Yard. Turn order follows the Colour ordering of the sorted player map,
 * and MrX (Black) is expected to come first in it.
 */
public class BelvoTraModel extends BelvoTra{

    protected BelvoTraMap map;
    protected int numberOfDetectives;

    protected HashMap<Colour, Token> playerMap;

    protected List<Boolean> rounds;
    protected int round;
    protected final static int totalTurns = 25;
    protected Colour currentPlayer;
    protected Iterator<Colour> playerIterator;
    /**
     * A TreeMap so that iterating over its keys gives a fixed turn order, which both nextPlayer
     * and getPlayers rely on.
     */
    protected SortedMap<Colour, Player> gamePlayers;
    protected List<Spectator> spectators;

    /**
     * What detectives and spectators are told of MrX's position. It only changes on reveal rounds,
     * and stays 0 until the first reveal.
     */
    protected int mrXLastKnownLocation;

    protected Set<Colour> winners;
    protected boolean mrXHasWon;
    protected boolean detectivesHaveWon;

    @Override
    public List<Boolean> getRounds() {
        return rounds;
    }

    @Override
    public int getRound() {
        return round;
    }

    @Override
    public Set<Colour> getWinningPlayers() {
        // Evaluating the game state fills in the winners
        isGameOver();
        return winners;
    }

    public BelvoTraModel() {}

    public BelvoTraModel(int numberOfDetectives, List<Boolean> rounds, String graphFilename) {

        BelvoTraGraphReader graphReader = new BelvoTraGraphReader();
        try {
            // If reading the graph throws, no model is made: the error goes on to the caller.
            this.map = new BelvoTraMap(graphReader.readGraph(graphFilename));
            this.numberOfDetectives = numberOfDetectives;
            this.rounds = rounds;
            this.playerMap = new HashMap<Colour, Token>();
            this.gamePlayers = new TreeMap<Colour, Player>();
            this.spectators = new ArrayList<Spectator>();
            this.winners = new HashSet<Colour>();
            this.mrXLastKnownLocation = 0;
            this.round = 0;
            mrXHasWon = false;
            detectivesHaveWon = false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Move getPlayerMove(Colour colour) {
        Set<Move> moves = validMoves(getCurrentPlayer());
        // The moves are generated for the current player, not for the colour passed in, so the two
        // must match when this is called.
        return gamePlayers.get(colour).notify(playerMap.get(colour).getLocation(), moves);
    }

    public BelvoTraMap getMap() {
        return map;
    }

    @Override
    /**
     * @param player      A class implementing the Player interface to be linked to corresponding colour.
     * @param colour        Colour of player to be linked
     * @param location      Location to be assigned to player's token
     * @param tickets       Collection of tickets required to construct token
     * @return whether player has been successfully added to the game.
     */
    public boolean join(Player player, Colour colour, int location, Map<Ticket, Integer> tickets) {
        // If the game is already full, no more players can join so return false.
        if (isReady()) {
            // Once every seat is filled, further joins are refused and change nothing.
            return false;
        }

        // Link player to colour in gamePlayers
        gamePlayers.put(colour, player);
        // Create new token
        Token token = new Token(location, colour, tickets);
        // Add to the hashmap of all existing tokens in the game
        playerMap.put(colour, token);

        // If the game is now ready, set up the turn iterator and begin first turn.
        if (isReady()) {
            // Instantiate iterator to cycle through gamePlayers
            playerIterator = gamePlayers.keySet().iterator();
            // MrX starts in first position of iterator
            updateMrXLastKnowLocation();
            // Move to the first player's turn.
            nextPlayer();
        }
        return true;
    }

    @Override
    public void nextPlayer() {
        // Update current player
        if (!playerIterator.hasNext()) {
            // Reached end of iterator, reset
            playerIterator = gamePlayers.keySet().iterator();
        }
        currentPlayer = playerIterator.next();
    }

    private void updateMrXLastKnowLocation() {
        // Round equal to rounds.size() means the game has ended, and MrX is then always shown.
        // Otherwise he is shown only on rounds flagged true, for example rounds.get(3) == true
        // reveals him after his third move.
        if (round == rounds.size() || rounds.get(round)) {
            mrXLastKnownLocation = playerMap.get(Colour.Black).getLocation();
        }
    }

    @Override
    public Colour getCurrentPlayer() {
        return currentPlayer;
    }
    @Override
    public boolean isReady() {
        return (numberOfDetectives + 1 == playerMap.size());
    }
    @Override
    public boolean isGameOver() {
        if (!isReady()){
            return false;
        }

        //Local variable declarations and assignments for convenience
        boolean roundsOver = isMrX(getCurrentPlayer()) && round >= rounds.size() -1;
        // MrX has no Pass move, so an empty move set means he cannot move at all.
        boolean mrXStuck = isMrX(getCurrentPlayer()) && validMoves(Colour.Black).isEmpty();
        int mrXLocation = playerMap.get(Colour.Black).getLocation();

        //One or more detectives caught MrX
        boolean caught = false;
        for (Colour colour : playerMap.keySet()) {
            if (!isMrX(colour) && playerMap.get(colour).getLocation() == mrXLocation){
                caught = true;
                break;
            }
        }

        //Detectives are stuck at the end of this round
        //They can only pass and hence are stuck, as no move can be made even if other tokens are in current player's way
        boolean detectivesStuck = true;
        for (Colour colour : playerMap.keySet()) {
            if (!isMrX(colour)){
                // A detective only gets a Pass when no ticket move is possible, so having one
                // counts as stuck.
                detectivesStuck = detectivesStuck && validMoves(colour).contains(MovePass.instance(colour));
            }
        }

        //code to advance game state if game over (find winner)
        boolean gameOver = roundsOver || mrXStuck || caught || detectivesStuck;
        if (gameOver) {
            // MrX wins by running out the rounds or by the detectives all being stuck. Being
            // caught or stuck gives the win to every detective.
            if (!mrXStuck && !caught) {
                winners.add(Colour.Black);
            } else {
                for (Colour colour : getPlayers()) {
                    if (!isMrX(colour)) {
                        winners.add(colour);
                    }
                }
            }
        }
        return gameOver;
    }

    @Override
    public Set<Move> validMoves(Colour colour) {
        return getMoveGenerator(colour).getMoves();
    }

    public boolean isMrX(Colour colour) {return colour.equals(Colour.Black);}

    public MoveGenerator getMoveGenerator(Colour colour) {
        if (colour == Colour.Black) {
            return new MoveGeneratorMrX(this, playerMap.get(colour));
        } else {
            return new MoveGeneratorDetective(this, playerMap.get(colour));
        }
    }

    @Override
    public int getPlayerLocation(Colour colour) {
        if (playerMap.containsKey(colour)) {
            if (colour == Colour.Black) {
                // The true location stays hidden, and callers only get the last revealed position.
                return mrXLastKnownLocation;
            } else {
                return playerMap.get(colour).getLocation();
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getPlayerTickets(Colour colour, Ticket ticket) {
        if (playerMap.containsKey(colour)) {
            return playerMap.get(colour).getTickets(ticket);
        } else {
            return 0;
        }
    }

    @Override
    public void spectate(Spectator spectator) {
        spectators.add(spectator);
    }
    @Override
    public void play(MoveDouble move) {
        // Use ticket
        playerMap.get(move.colour).useTicket(Ticket.Double);
        // Inform spectators of this. Target for a ticket is not revealed at this point so 0 is given instead.
        MoveTicket double_ticket = MoveTicket.instance(Colour.Black, Ticket.Double, 0);
        MoveDouble double_move = MoveDouble.instance(Colour.Black, double_ticket, double_ticket);
        notifySpectators(double_move);
        // Play individual moves
        play(move.move1);
        play(move.move2);
    }

    @Override
    public void play(MovePass move) {
        // Inform spectators of pass move.
        notifySpectators(move);
    }
    @Override
    public void play(MoveTicket move) {
        Token token = playerMap.get(move.colour);
        // If it is MrX, increment the round number after moving.
        if (move.ticket == Ticket.Double) {
            // Ticket moves for Double are ignored here, because the double ticket is already spent
            // in play(MoveDouble).
            return;
        }
        else {
            token.setLocation(move.target);
            token.useTicket(move.ticket);
            if (move.colour == Colour.Black) {
                // The round advances only on MrX's moves, so a double move advances it twice.
                round++;
                updateMrXLastKnowLocation();
                // Inform spectators
                notifySpectators(MoveTicket.instance(Colour.Black, move.ticket, getPlayerLocation(Colour.Black)));
            } else {
                // A detective's used ticket is given to MrX.
                playerMap.get(Colour.Black).addTicket(move.ticket);
                // Inform spectators of revealed ticket
                notifySpectators(move);
            }
        }
    }

    private void notifySpectators(Move move) {
        for (Spectator spectator: spectators) {
            spectator.notify(move);
        }
    }
    @Override
    public List<Colour> getPlayers() {
        return new ArrayList<Colour>(gamePlayers.keySet());
    }
}
