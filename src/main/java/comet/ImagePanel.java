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
    private Image image;
    private Dimension size;
    /**
     * erase the contents of this panel upon call.
     */
    public void erase ()
	{
	setImage (null);
        }
    /**
     * set the size of this panel.
     */
    @Override public void setSize (Dimension newer)
	{
	size = newer;
	super.setSize (newer);
	}
    @Override public Dimension getPreferredSize ()
	{
	if (size != null)
	    return (size);
	return image == null ? super.getPreferredSize () : new Dimension (image.getWidth (this), image.getHeight (this));
	}
    /**
     * return the image that is in use.
     */
    public Image getImage ()
	{
        return (image);
	}
    /**
     * set the image that gets displayed in this panel
     */
    public void setImage (Image displayed)
	{
	image = displayed;
	revalidate ();
	repaint ();
        }
    /**
     * paint the image
     */
    @Override protected void paintComponent (Graphics g)
	{
	super.paintComponent (g);
	if (image != null)
	    g.drawImage (image, 0, 0, this);
        }
    /**
     * return the largest size of this panel
     */
    public Dimension getMaximumSize ()
	{
        return (getPreferredSize ());
        }
    }
