package gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import belvotra.Ticket;

/**
 * Placeholder icons: the game's art is missing, so each icon is a plain square with its name,
 * drawn in code. No image files are read.
 */
public class IconProvider {

	public enum IconType { Taxi, Bus, Underground, Times2, Lock, Criminal, Detective }

	public static ImageIcon getIcon(IconType type, int width, int height) {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(200, 200, 200));
		g.fillRect(0, 0, width, height);
		g.setColor(Color.BLACK);
		// One less than the size keeps the border inside the image, since drawRect spans one pixel
		// more.
		g.drawRect(0, 0, width - 1, height - 1);
		// The font is a fifth of the height but never under 8: a 25 px icon gets 8, a 50 px icon
		// 10.
		g.setFont(new Font("SansSerif", Font.PLAIN, Math.max(8, height / 5)));
		// The baseline sits just below the middle; a name wider than the icon is cut at the edge.
		g.drawString(type.name(), 2, height / 2 + 4);
		g.dispose();
		return new ImageIcon(image);
	}

	/**
	 * A Double ticket shows as Times2 and a Secret ticket as Lock.
	 */
	public static ImageIcon getIcon(Ticket ticket, int width, int height) {
		IconType type;
		// Only Taxi, Bus and Underground share a name with an IconType, so these two are mapped
		// here or valueOf would throw.
		if(ticket == Ticket.Double) type = IconType.Times2;
		else if(ticket == Ticket.Secret) type = IconType.Lock;
		else type = IconType.valueOf(ticket.name());
		return getIcon(type, width, height);
	}

	/**
	 * One icon of both tickets, each beside its target: the first leg above, the second below.
	 */
	public static ImageIcon doubleIcon(Ticket ticket1, Ticket ticket2, int target1, int target2, int width, int height, int iconWidth, int iconHeight) {
		// width must leave room right of iconWidth for the numbers; a height under twice
		// iconHeight makes the two icons overlap.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.drawImage(getIcon(ticket1, iconWidth, iconHeight).getImage(), 0, 0, null);
		g.drawImage(getIcon(ticket2, iconWidth, iconHeight).getImage(), 0, height - iconHeight, null);
		g.setColor(Color.BLACK);
		// Each number sits 5 px right of its icon, with its baseline 5 px below that icon's
		// middle.
		g.drawString(Integer.toString(target1), iconWidth + 5, iconHeight / 2 + 5);
		g.drawString(Integer.toString(target2), iconWidth + 5, height - iconHeight / 2 + 5);
		g.dispose();
		return new ImageIcon(image);
	}
}
