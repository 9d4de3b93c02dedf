/*
 * A DataDisplay whose content is a DataEditor over PasswordData, which shows each character as
 * '*'. The size constructors create that PasswordData with the given width.
 */
package comet;

/**
 * Displays incoming text as a secret, like passwords.
 */
public class PasswordDisplay extends DataDisplay
{
	public PasswordDisplay(PasswordData data, String inputFormat)
	{
		this();
		setContent(new DataEditor(data));
	}
	public PasswordDisplay(int size, String inputFormat)
	{
		this(new PasswordData(size), inputFormat);
	}
	public PasswordDisplay(int size)
	{
		this(size, null);
	}
	private PasswordDisplay()
	{
		// Passes nulls to DataDisplay; the public constructors then set the real content with
		// setContent.
		super(null, null);
	}
	protected void onCaretHItRight(Runnable runnable)
	{
	}
	
	public void setDigitsOnly(boolean b)
	{
	}
	public final boolean isDigitsOnly()
	{
		return false;
	}
}
