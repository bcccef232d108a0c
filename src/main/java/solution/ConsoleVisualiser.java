/*
 * A spectator that, for every move it is notified of, prints the move and then each player's
 * location as read from the view. It announces a win once the view reports that the game is over.
 */
package solution;

import belvotra.Colour;
import belvotra.Move;
import belvotra.BelvoTraView;
import belvotra.Spectator;

public class ConsoleVisualiser implements Spectator {

	BelvoTraView view;
	
	public ConsoleVisualiser(BelvoTraView view) {
		this.view = view;
	}
	
	@Override
	public void notify(Move move) {
		printMove(move);
		printState();
		if(view.isGameOver()) {
			System.out.println("The Game has Been Won!!!");
		}
	}
	
	private void printState() {
		for(Colour player : view.getPlayers()) {
			System.out.println("PlayerServer: " + player);
			System.out.println("Location: " + view.getPlayerLocation(player));
			System.out.println("------------------------------------------");
		}
	}
	
	public void printMove(Move move) {
		System.out.println("> Move: " + move);
	}
}
