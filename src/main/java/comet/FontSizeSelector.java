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
    private final javax.swing.JSpinner size = new javax.swing.JSpinner (new javax.swing.SpinnerNumberModel (Application.fontSize, 8, 40, 1));
    private final javax.swing.JLabel sample = new javax.swing.JLabel ("Sample 1,234.50");
    /**
     * create the panel that makes the selection: a size spinner, a sample in that size, OK
     */
    public FontSizeSelector ()
	{
	super ("Font size");
	size.addChangeListener (this);
	size.setMaximumSize (size.getPreferredSize ());
	add (size);
	add (sample);
	add (new PressButton ("OK"));
	stateChanged (null);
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
	// OK: the fonts of the fields made from now on
	Application.fontSize = (Integer) size.getValue ();
	}
    /**
     * return the text font of the given size
     */
    public Font getTextFont (int heightSize)
	{
        return (Application.getTextFont (heightSize));
        }
    /**
     * Same as getTextFont(int) in the size chosen.
     */
    public Font getTextFont ()
	{
        return (getTextFont ((Integer) size.getValue ()));
        }
    /**
     * return the appropriate-sized font
     */
    public Font getNumericFont ()
	{
        return (getNumericFont ((Integer) size.getValue ()));
        }
    /**
     * return the appropriate-sized font
     */
    public Font getNumericFont (int heightSize)
	{
        return (Application.getNumericFont (Font.PLAIN, heightSize));
	}
    /**
     * react to a change of the selected size
     */
    @Override public void stateChanged (ChangeEvent ce)
	{
	sample.setFont (getTextFont ());
	}
    }
