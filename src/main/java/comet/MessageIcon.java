/*
 * A SquareIcon whose getColor returns null.
 */
package comet;

import java.awt.Color;

public class MessageIcon extends SquareIcon
{
	public Color getColor()
	{ 
		return null;
	}
}
