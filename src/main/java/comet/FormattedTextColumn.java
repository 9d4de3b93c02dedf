package comet;

/**
 * a column that holds formatted text values in the table
 * model.
 * @see FormattedTextData
 * @see DataColumn
 */
public class FormattedTextColumn extends DataColumn
    {
    /**
     * create a column with the given data objects and name.
     */
    public FormattedTextColumn (FormattedTextData store, FormattedTextData calculator, String name)
	{
	super (store, calculator, name);
	}
    /**
     * create a column of the given type and name.
     */
    public FormattedTextColumn (int columnType, String name)
	{
	}
    /**
     * create a column of the given type.
     */
    public FormattedTextColumn (int columnType)
	{
	}
    /**
     * Private, so a column must be created with a type, a name or data objects.
     */
    private FormattedTextColumn ()
        {
        }
    /**
     * override a single character that is part of the format.
     */
    public void setFormat (char formatChar, int position)
	{
	}
    /**
     * specify the Format to use <em>for all objects of this column type.</em>
     */
    public void setFormat (String format)
	{
	}
    /**
     * overridden to promote a little more type safety
     */
    @Override public Class<?> getColumnClass ()
	{
	// JTable uses the column class to pick a renderer and an editor.
	// The masked text is a String.
	return String.class;
	}
    /**
     * convert the object into the value held by this column.
     */
    public Object convertValue (Object newValue)
	{
        // the text of the input
        return newValue == null ? null : newValue.toString ();
        }
    /**
     * specify the skeleton used to validate entry of the data string.
     */
    public void setSkeleton (String skeleton)
	{
	}
    /**
     * state where a single character is allowed to be entered for the format masks
     * @param formatChar the pattern generating a single position in the pattern. Standard
     * pattern characters apply.
     * @param atPosition where in the mask we wish to place this format char.
     */
    public void setSkeleton (char formatChar, int atPosition)
	{
	}
    }
