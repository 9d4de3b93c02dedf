package comet;

public class DateData extends FormattedTextData {
	/** the mask of a new date: Y, M and D take a digit, the other characters stay */
	protected static String defaultFormat = "YYYY-MM-DD";

	public DateData() {
		// Every constructor ends here: the default mask, empty
		super("", 0);
		format = defaultFormat;
		setText("");
	}

	public DateData(String date, String format) {
		this();
		this.format = format;
		setText(date);
	}

	public DateData(String date) {
		this(date, defaultFormat);
	}

	/**
	 * Orders by the date's YYYYMMDD value.
	 */
	public int compareTo(DateData date) {
		return Double.compare(getValue(), date.getValue());
	}

	public int compareTo(int year, int month, int day) {
		return 0;
	}

	public int compareTo(Date date) {
		return 0;
	}

	public int compareTo(DateDisplay display) {
		return 0;
	}

	@Override
	public double getValue() {
		// YYYYMMDD
		return getYear() * 10000 + getMonth() * 100 + getDay();
	}

	@Override
	public void setValue(double data) {

	}

	public void setValue(Object object) {

	}

	public void setValue(Date date) {

	}

	public void setValue(int year, int month, int day) {

	}

	/**
	 * A digit on the caret's place of the mask; the fixed characters are skipped.
	 */
	@Override
	public boolean setChar(char ch, boolean noErase) {
		setCaretPosition(caretPosition);
		if (!Character.isDigit(ch) || caretPosition >= format.length())
			return false;
		dataChar[caretPosition] = ch;
		setCaretPosition(caretPosition + 1);
		return true;
	}

	@Override
	public Object getObject() {
		return null;

	}

	public int getYear() {
		return field('Y');
	}

	public void addYear(int years) {

	}

	public int getMonth() {
		return field('M');
	}

	public void setMonth(int month) {

	}

	public void setYear(int year) {

	}

	public Date getDate() {
		if (isDataValid() && !getText().isEmpty())
			return new Date(getYear(), getMonth(), getDay());
		return null;
	}

	public int getDay() {
		return field('D');
	}

	public void addMonth(int months) {

	}

	@Override
	public void setObject(Object object) {

	}

	@Override
	public void setText(String text) {
		// the digits of text in the mask's places, in order; as wide as the mask
		width = format.length();
		dataChar = new char[width];
		for (int index = 0; index < dataChar.length; index++)
			dataChar[index] = getDefaultChar(index);
		String digits = text == null ? "" : text.replaceAll("\\D", "");
		for (int index = 0, digit = 0; index < dataChar.length && digit < digits.length(); index++)
			if (entry(index))
				dataChar[index] = digits.charAt(digit++);
		setCaretPosition(digits.isEmpty() ? 0 : format.length());
	}

	@Override
	public boolean isDataValid() {
		// empty where allowed, or every place filled with a day of the calendar
		if (getText().isEmpty())
			return allowEmpty;
		try {
			java.time.LocalDate.of(getYear(), getMonth(), getDay());
			return true;
		} catch (java.time.DateTimeException e) {
			return false;
		}
	}

	@Override
	public void setWidth(int width) {

	}

	@Override
	public char getSizingChar() {
		return '0';
	}

	public void setDay(int value) {

	}

	public void addDay(int value) {

	}

	/**
	 * Static: the default format is the mask of every DateData made after it; getDefaultFormat
	 * returns it.
	 */
	public static void setDefaultFormat(String value) {
		defaultFormat = value;
	}

	@Override
	public String getText() {
		// empty until a digit is typed
		return new String(dataChar).equals(new String(dataChar).replaceAll("\\d", " ")) ? "" : new String(dataChar);
	}

	@Override
	public boolean isNumeric() {
		return false;
	}

	public static String getDefaultFormat() {
		return defaultFormat;
	}

	/** Whether the place takes a digit: Y, M or D in the format. */
	@Override
	protected boolean entry(int place) {
		return "YMD".indexOf(format.charAt(place)) >= 0;
	}

	/** The number in the places of the mask's letter, 0 while one is blank. */
	private int field(char letter) {
		String digits = "";
		for (int index = 0; index < format.length(); index++)
			if (format.charAt(index) == letter)
				digits += dataChar[index];
		return digits.matches("\\d+") ? Integer.parseInt(digits) : 0;
	}
}
