package solution;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import belvotra.BelvoTra;
import belvotra.Colour;
import belvotra.MoveTicket;
import belvotra.Player;
import belvotra.Ticket;
import gui.GuiPlayer;

/**
 * Starts a game from the repository's root, where map.txt lies:
 * play [--log FILE] [COLOUR...], gui [--log FILE] [COLOUR...] or replay FILE.
 */
public class Main {

	// Start locations on map.txt, in the order of Colour: Black first.
	private static final int[] starts = {13, 1, 4, 7, 16, 19};

	public static void main(String[] args) throws IOException {
		// No arguments gives an empty command, which falls to the usage message.
		String command = args.length > 0 ? args[0] : "";
		if(command.equals("play") || command.equals("gui")) {
			play(args);
		} else if(command.equals("replay") && args.length == 2) {
			replay(args[1]);
		} else {
			System.err.println("usage: java -jar target/belvotra.jar play|gui [--log FILE] [COLOUR...] | replay FILE");
			// Exit status 2 marks bad usage.
			System.exit(2);
		}
	}

	private static BelvoTra newGame() throws IOException {
		List<Boolean> rounds = new ArrayList<Boolean>();
		// 25 entries, rounds 0 to 24; true marks a reveal round, here 3, 8, 13, 18 and 24.
		for(int round = 0; round <= 24; round++)
			rounds.add(round == 3 || round == 8 || round == 13 || round == 18 || round == 24);
		// The 5 counts the colours after Black; the model test shows a game made with 2 refusing a
		// fourth player.
		return BelvoTra.newGame(5, rounds, "map.txt");
	}

	/**
	 * Joins every colour at its start; a colour that players leaves out plays by itself.
	 */
	private static void join(BelvoTra game, Map<Colour, Player> players) {
		for(Colour colour : Colour.values()) {
			// Colours nobody named get a PlayerController, so all six colours always join.
			Player player = players.containsKey(colour) ? players.get(colour) : new PlayerController();
			// A fresh map per colour: tokens keep the map they get, so a shared map would share
			// counts.
			Map<Ticket, Integer> tickets = new HashMap<Ticket, Integer>();
			if(colour == Colour.Black) {
				tickets.put(Ticket.Taxi, 4);
				tickets.put(Ticket.Bus, 3);
				tickets.put(Ticket.Underground, 3);
				tickets.put(Ticket.Double, 2);
				tickets.put(Ticket.Secret, 5);
			} else {
				tickets.put(Ticket.Taxi, 10);
				tickets.put(Ticket.Bus, 8);
				tickets.put(Ticket.Underground, 4);
			}
			// starts is indexed by ordinal and must hold one location per Colour, in enum order.
			game.join(player, colour, starts[colour.ordinal()], tickets);
		}
	}

	/**
	 * The named colours are played at the console, or with gui in windows.
	 */
	private static void play(String[] args) throws IOException {
		// --log counts as a flag only with a file name after it; "play --log" alone hands "--log"
		// to Colour.valueOf, which throws.
		int first = args.length > 2 && args[1].equals("--log") ? 3 : 1;
		Logger logger = first == 3 ? new FileLogger(args[2]) : new PrintLogger();
		BelvoTra game = newGame();
		// One GuiPlayer plays every named colour and also spectates.
		GuiPlayer guiPlayer = args[0].equals("gui") ? new GuiPlayer(game) : null;
		ConsolePlayer consolePlayer = new ConsolePlayer();
		Map<Colour, Player> players = new HashMap<Colour, Player>();
		for(int i = first; i < args.length; i++)
			players.put(Colour.valueOf(args[i]), guiPlayer != null ? guiPlayer : consolePlayer);
		join(game, players);
		// LogFilePlayer.play skips one start line per player before the moves.
		for(Colour colour : Colour.values())
			logger.write(MoveTicket.instance(colour, Ticket.Taxi, starts[colour.ordinal()]));
		// Spectators are added before start so that the console and the log see every move from
		// the first.
		game.spectate(new ConsoleVisualiser(game));
		game.spectate(logger);
		if(guiPlayer != null) game.spectate(guiPlayer);
		game.start();
		printWinners(game);
	}

	private static void replay(String filename) throws IOException {
		BelvoTra game = newGame();
		// The count is of start lines to skip, one per colour as play writes them.
		LogFilePlayer player = new LogFilePlayer(game, filename, Colour.values().length);
		Map<Colour, Player> players = new HashMap<Colour, Player>();
		for(Colour colour : Colour.values())
			players.put(colour, player);
		join(game, players);
		game.spectate(new ConsoleVisualiser(game));
		player.play();
		printWinners(game);
	}

	private static void printWinners(BelvoTra game) {
		// A TreeSet sorts by Colour order, so the line is always the same for the same winners, as
		// in [Blue, Green].
		System.out.println("Winners: " + new TreeSet<Colour>(game.getWinningPlayers()));
	}
}
