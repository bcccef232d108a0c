package solution;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;
import java.util.Set;

import belvotra.Colour;
import belvotra.Move;
import belvotra.MovePass;
import belvotra.MoveTicket;
import belvotra.BelvoTra;
import belvotra.Ticket;

/**
 * A LogFilePlayer continuously plays a game of BelvoTra
 * provided a log file.
 */
public class LogFilePlayer implements LogPlayer {
	
	private String filename;
	private BelvoTra game;
	private int numberOfPlayers;
	private Scanner in = null;

	public LogFilePlayer(BelvoTra game, String logFilename, int numberOfPlayers) {
		this.filename = logFilename;
		this.game = game;
		this.numberOfPlayers = numberOfPlayers;
		// Without a readable log file the process ends with exit status 1.
		try {
			in = new Scanner(new File(this.filename));
		} catch (IOException e) {
			System.err.println("Couldn't open the log file for playing: " + this.filename);
			System.exit(1);
		}
	}
	
	/**
	 * The offered moves are ignored; the next logged line is returned, or null once the log runs
	 * out.
	 */
	public Move notify(int location, Set<Move> moves) {
		if(in.hasNext()) return readMove(in.nextLine());
		else return null;
	}

	@Override
	public void makeMove(Move move) {
		// throw move away as we use a predetermined log file
	}
	
	/**
	 * The first numberOfPlayers lines are read and discarded, so play begins at the line after
	 * them.
	 */
	public void play() {
		for(int i=0; i<numberOfPlayers; i++)
			readMove(in.nextLine());
		game.start();
		in.close();
	}

	/**
	 * Expects colour, target and ticket separated by single spaces, or a pass as MovePass writes
	 * it ("Move Pass Blue"); a shorter or malformed line throws.
	 */
	private Move readMove(String moveString) {
		String[] moveStrings = moveString.split(" ");
		if(moveStrings[0].equals("Move")) return MovePass.instance(Colour.valueOf(moveStrings[2]));
		return MoveTicket.instance(
				Colour.valueOf(moveStrings[0]), 
				Ticket.valueOf(moveStrings[2]), 
				Integer.parseInt(moveStrings[1])
		);
	}
}
