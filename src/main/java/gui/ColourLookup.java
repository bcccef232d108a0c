/*
 * Maps each player's Colour to the fixed screen colour its displays paint with. Yellow, the only
 * value not given a case, takes the default branch, and each call builds a new Color.
 */
package gui;

import java.awt.Color;

import belvotra.Colour;

/**
 * The screen colour of each player's colour.
 */
public class ColourLookup {

	public static Color getColor(Colour colour) {
		switch(colour) {
			case Black: return new Color(40, 40, 40);
			case Blue: return new Color(50, 90, 210);
			case Green: return new Color(40, 160, 70);
			case Red: return new Color(200, 40, 40);
			case White: return new Color(240, 240, 240);
			default: return new Color(230, 200, 30);
		}
	}
}
