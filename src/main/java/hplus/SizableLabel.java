package hplus;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * JLabel that overrides both its preferred and maximum sizes, with a width limit given through
 * setMaxWidth.
 */
public class SizableLabel
  extends JLabel
{
    public SizableLabel(String text)
    {
        this();
    }

    public Dimension getPreferredSize()
    {
        return null;
    }

    public void setMaxWidth(int width)
    {
    }

    public Dimension getMaximumSize()
    {
        return null;
    }

    private SizableLabel()
    {
    }
}
