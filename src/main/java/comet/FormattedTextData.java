package comet;

import java.awt.Font;

/**
 * class to hold a formatted text string.
 * @see TextData
 */
public class FormattedTextData extends TextData
    {
    /** the mask's fixed characters and entry places, and what each place takes: 9 a digit, A a letter, else any */
    protected String format = "", skeleton = "";
    /**
     * create the field with the given contents and width.
     */
    public FormattedTextData (String contents, int width)
	{
	// a free text of width characters until a format is given
	this ();
	setFormat("X".repeat(width));
	setText(contents);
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
	// on an entry place, past the fixed characters
	caretPosition = Math.max(0, Math.min(position, format.length()));
	while (caretPosition < format.length() && !entry(caretPosition))
	    caretPosition++;
	}
    /**
     * place a single character into the field
     * @param currentChar the character to place
     * @param sourceIsKeyboard whether the character was typed
     */
    public boolean setChar (char currentChar, boolean sourceIsKeyboard)
	{
	// on the caret's place, when its skeleton allows it
	setCaretPosition(caretPosition);
	if (caretPosition >= format.length())
	    return false;
	char place = skeleton.charAt(caretPosition);
	if (place == '9' ? !Character.isDigit(currentChar) : place == 'A' && !Character.isLetter(currentChar))
	    return false;
	dataChar[caretPosition] = currentChar;
	setCaretPosition(caretPosition + 1);
	return true;
	}
    /**
     * return the text of this field.
     */
    @Override public String getText ()
	{
        // the mask with what is entered; empty while nothing is
        for (int place = 0; place < dataChar.length; place++)
            if (entry(place) && dataChar[place] != ' ')
                return (new String(dataChar));
        return ("");
	}
    /**
     * specify the format of this field.
     */
    public void setFormat (String formatted)
	{
	format = skeleton = formatted;
	setText("");
        }
    /**
     * set a single character of the format.
     */
    public void setFormat (char formatChar, int position)
	{
	}
    /**
     * Specify the contents that this field will hold.
     */
    @Override public void setText (String contents)
	{
	// the contents in the entry places: the whole masked text, or only what is entered, in order
	width = format.length();
	dataChar = new char[width];
	String text = contents == null ? "" : contents;
	boolean masked = text.length() == width;
	for (int place = 0, next = 0; place < width; place++) {
	    dataChar[place] = getDefaultChar(place);
	    if (entry(place) && (masked || next < text.length()))
	        dataChar[place] = text.charAt(masked ? place : next++);
	}
	setCaretPosition(text.isEmpty() ? 0 : width);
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
	this.skeleton = skeleton;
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
	// a blank for an entry place, else the mask's character
	return entry(position) ? ' ' : format.charAt(position);
	}
    /**
     * whether the place takes an entry: 9, A or X in the format
     */
    protected boolean entry (int place)
	{
	return "9AX".indexOf(format.charAt(place)) >= 0;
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
    /**
     * empty, or every entry place filled
     */
    @Override public boolean isDataValid ()
	{
	// empty where allowed, or every entry place filled
	if (getText().isEmpty())
	    return allowEmpty;
	for (int place = 0; place < dataChar.length; place++)
	    if (entry(place) && dataChar[place] == ' ')
		return false;
	return true;
	}
    /**
     * Backspace and Delete blank the entry place before the caret; the other keys move it.
     */
    @Override public boolean handleKeyEvent (java.awt.event.KeyEvent key)
	{
	if (key.getKeyCode() != java.awt.event.KeyEvent.VK_BACK_SPACE && key.getKeyCode() != java.awt.event.KeyEvent.VK_DELETE)
	    return super.handleKeyEvent(key);
	int place = caretPosition - 1;
	while (place >= 0 && !entry(place))
	    place--;
	if (place < 0)
	    return false;
	dataChar[place] = ' ';
	caretPosition = place;
	return true;
	}
    }
