/*
 * Holds a string iterator, a game and a player count, with no methods.
 */
package solution;

import java.util.Iterator;

import belvotra.BelvoTra;

public class LogIteratorPlayer {
	
	Iterator<String> moveIterator;
	BelvoTra game;
	int numPlayers;
}
