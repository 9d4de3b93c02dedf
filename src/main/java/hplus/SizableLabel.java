/*
 * A JLabel whose preferred and maximum width are capped by setMaxWidth. Example: text that prefers
 * 300 under a cap of 200 gets 200, and layouts never stretch it wider.
 */
package hplus;

import java.awt.Dimension;

import javax.swing.JLabel;

public class SizableLabel
  extends JLabel
{
    private int maxWidth = Integer.MAX_VALUE;
    public SizableLabel(String text)
    {
        this();
        setText(text);
    }

    public Dimension getPreferredSize()
    {
        Dimension size = super.getPreferredSize();
        return new Dimension(Math.min(size.width, maxWidth), size.height);
    }

    public void setMaxWidth(int width)
    {
        maxWidth = width;
    }

    public Dimension getMaximumSize()
    {
        return getPreferredSize();
    }

    private SizableLabel()
    {
    }
}
