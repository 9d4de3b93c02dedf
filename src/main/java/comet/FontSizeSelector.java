package comet;

import java.awt.Component;
import java.awt.Font;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * create a dialog that allows a user to select a value for the size of the
 * font that will be displayed with future screens
 */
public class FontSizeSelector extends Form implements ChangeListener
    {
    /**
     * create the panel that makes the selection
     */
    public FontSizeSelector ()
	{
        }
    /**
     * create a selection screen that includes a customised message
     */
    public FontSizeSelector (String customMessage)
	{
	}
    /**
     * handle a pressed button
     */
    @Override public void pressed (Component c)
	{
	}
    /**
     * return the text font of the given size
     */
    public Font getTextFont (int heightSize)
	{
        // Returns null for every height, so a caller must have its own font to fall back on.
        return (null);
        }
    /**
     * Same as getTextFont(int) but with no height given, and it also returns null.
     */
    public Font getTextFont ()
	{
        return (null);
        }
    /**
     * return the appropriate-sized font
     */
    public Font getNumericFont ()
	{
        // Returns null, so the caller must check before setting this font on a component.
        return (null);
        }
    /**
     * return the appropriate-sized font
     */
    public Font getNumericFont (int heightSize)
	{
        // Returns null for every height, just as the no-argument form does.
        return (null);
	}
    /**
     * react to a change of the selected size
     */
    @Override public void stateChanged (ChangeEvent ce)
	{
	}
    }
