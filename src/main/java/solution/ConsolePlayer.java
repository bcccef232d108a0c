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
	
	@Override
	public Move notify(int location, Set<Move> moves) {
		// Null means no choice could be made.
		if(moves.size() == 0) return null;
		
		List<Move> moveList = new ArrayList<Move>(moves);
		// Takes the colour from the first move and treats all offered moves as that player's.
		currentPlayer = moveList.get(0).colour;
		currentLocation = location;
		printHeader();
		
		@SuppressWarnings("resource")
		Scanner in = new Scanner(System.in);
		
		for(int i=0; i<moveList.size(); i++)
			printMove(i+1, moveList.get(i));
		System.out.println("Make a choices between 1 and " + moves.size());
		// Choices are printed from 1, so one is subtracted to index the list in the same order.
		return moveList.get(in.nextInt() - 1);
	}
	
	private void printMove(int i, Move move) {
		System.out.println("\t(" + i + ") " + move);
	}
	
	private void printHeader() {
		System.out.println("Listing moves for " + currentPlayer + " at location " + currentLocation);
	}
}
