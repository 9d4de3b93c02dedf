package comet;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * panel to hold an image that gets painted.
 */

public class ImagePanel extends JPanel
    {
    /**
     * erase the contents of this panel upon call.
     */
    public void erase ()
	{
        }
    /**
     * set the size of this panel.
     */
    @Override public void setSize (Dimension newer)
	{
	}
    @Override public Dimension getPreferredSize ()
	{
	// Returns null rather than the size given to setSize.
	return (null);
	}
    /**
     * return the image that is in use.
     */
    public Image getImage ()
	{
        // Returns null, not the image given to setImage.
        return (null);
	}
    /**
     * set the image that gets displayed in this panel
     */
    public void setImage (Image displayed)
	{
        }
    /**
     * paint the image
     */
    @Override protected void paintComponent (Graphics g)
	{
        }
    /**
     * return the largest size of this panel
     */
    public Dimension getMaximumSize ()
	{
        // Returns null rather than a maximum size.
        return (null);
        }
    }
