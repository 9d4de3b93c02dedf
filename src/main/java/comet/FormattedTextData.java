package comet;

import java.awt.Font;

/**
 * class to hold a formatted text string.
 * @see TextData
 */
public class FormattedTextData extends TextData
    {
    /**
     * create the field with the given contents and width.
     */
    public FormattedTextData (String contents, int width)
	{
	// The contents and width are not used. This only delegates to the private constructor.
	this ();
	}
    private FormattedTextData()
        {
        // Passes 0 to TextData whatever arguments the public constructor received.
        super (0);
        }
    /**
     * move to the correct first digit location in the masked field.
     */
    @Override public void setCaretPosition (int position)
	{
	}
    /**
     * place a single character into the field
     * @param currentChar the character to place
     * @param sourceIsKeyboard whether the character was typed
     */
    public boolean setChar (char currentChar, boolean sourceIsKeyboard)
	{
	// Returns false for every character and whatever its source.
	return false;
	}
    /**
     * return the text of this field.
     */
    @Override public String getText ()
	{
        // Overrides getText but returns null, so callers expecting a String must check for it.
        return (null);
	}
    /**
     * specify the format of this field.
     */
    public void setFormat (String formatted)
	{
        }
    /**
     * set a single character of the format.
     */
    public void setFormat (char fa, int position)
	{
	}
    /**
     * Specify the contents that this field will hold.
     */
    @Override public void setText (String contents)
	{
        }
    /** specify how long this Column is to be shown.
     * @param newWidth the characters the prompt should allow the user to enter
     */
    @Override public void setWidth (final int newWidth)
	{
        }
    /**
     * indicate whether the text is allowed to grow.
     */
    public void setDynamicGrowth (boolean allowed)
	{
        }
    /**
     * indicate whether the width of this field may change with its text
     */
    public void setDynamicWidth (boolean allowed)
	{
        }
    /**
     * specify the skeleton used to validate entry of the data string.
     */
    public void setSkeleton (String skeleton)
	{
        }
    /**
     * Set a specified character into the current skeleton.
     */
    public void setSkeleton (char skeleton, int position)
	{
        }
    /**
     * undo any previous changes made by the user.
     */
    public boolean undoChanges (DataEditor edits)
	{
	// Returns false whatever edits are passed.
	return false;
	}
    /**
     * The characters passed in are ignored.
     */
    @Override public void setChars (char[] data)
	{
	}
    /**
     * return the default character at the given position
     */
    public char getDefaultChar (int position)
	{
	// Returns the char value 0 for every position.
	return 0;
	}
    /**
     * indicate whether inserting a character is possible.
     */
    public boolean insertAllowed ()
	{
        // Always false, so no position is reported as open for insertion.
        return (false);
        }
    /**
     * indicate whether this field's size may grow
     * after entering enough character data
     */
    public boolean growthAllowed ()
	{
        // Always false, whatever was passed to setDynamicGrowth.
        return (false);
        }
    /**
     * the font that is used to draw the text in this field.
     */
    @Override public Font getFont()
	{
	// Returns null rather than a font, so check before drawing.
	return null;
	}
    }
