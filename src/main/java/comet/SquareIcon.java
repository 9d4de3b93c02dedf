package comet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/** A SquareIcon will draw a square in the icon area colored based on the return result from the getColor() method **/

public abstract class SquareIcon implements Icon
{
    public void paintIcon(Component component, Graphics graphics, int x, int y)
    {
    }

    public int getIconWidth()
    {
        return 0;
    }

    public int getIconHeight()
    {
        return 0;
    }
    
    public abstract Color getColor();
}
