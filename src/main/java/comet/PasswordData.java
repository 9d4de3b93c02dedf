package comet;

/**
 * Text data that is kept secret, like a password.
 */
public class PasswordData extends TextData
{
	public PasswordData(int size)
	{
		this();
		setWidth(size);
	}
	/**
	 * Private. It passes 0 to TextData's constructor; the public size constructor sets the width.
	 */
	private PasswordData()
	{
		super(0);
	}
	@Override
	public boolean setChar(char ch, boolean b)
	{
		return super.setChar(ch, b);
	}
	protected void onCaretHItRight(Runnable runnable)
	{
	}
	
	public void setDigitsOnly(boolean b)
	{
	}
	@Override
	public char getSizingChar()
	{
		return '*';
	}
	/**
	 * returns the characters to display
	 */
	@Override
	public char[] getDisplayChars()
	{
		return displayChars(this);
	}
	@Override
	public void moveCaretForward()
	{
	}
	@Override
	public boolean isSecret()
	{
		return true;
	}
	@Override
	protected void caretHitRight()
	{
	}
	/**
	 * Package-private and static, so any class in comet can call it with any TextData, not only a
	 * PasswordData.
	 */
	static char[] displayChars(TextData data)
	{
		return "*".repeat(data.getText().length()).toCharArray();
	}
	public final boolean isDigitsOnly()
	{
		return false;
	}
}
