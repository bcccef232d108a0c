package solution;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import belvotra.Colour;
import belvotra.Move;
import belvotra.Player;

public class ConsolePlayer implements Player {
	
	Colour currentPlayer;
	int currentLocation;
	// One Scanner for all moves, so input that it has read ahead is not lost between moves.
	Scanner in = new Scanner(System.in);
	
	@Override
	public Move notify(int location, Set<Move> moves) {
		// Null means no choice could be made.
		if(moves.size() == 0) return null;
		
		List<Move> moveList = new ArrayList<Move>(moves);
		// Takes the colour from the first move and treats all offered moves as that player's.
		currentPlayer = moveList.get(0).colour;
		currentLocation = location;
		printHeader();
		
		for(int i=0; i<moveList.size(); i++)
			printMove(i+1, moveList.get(i));
		int choice = 0;
		// A number outside the choices, or text that is not a number, is asked for again.
		while(choice < 1 || choice > moveList.size()) {
			System.out.println("Make a choices between 1 and " + moves.size());
			if(in.hasNextInt()) choice = in.nextInt();
			else in.next();
		}
		// Choices are printed from 1, so one is subtracted to index the list in the same order.
		return moveList.get(choice - 1);
	}
	
	private void printMove(int i, Move move) {
		System.out.println("\t(" + i + ") " + move);
	}
	
	private void printHeader() {
		System.out.println("Listing moves for " + currentPlayer + " at location " + currentLocation);
	}
}
