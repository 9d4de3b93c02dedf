package comet;

public class DateData extends TextData {

	public DateData() {
		// Every constructor ends here, so each instance is built with super(0) whatever date or
		// format is given.
		super(0);
	}

	public DateData(String date, String format) {
		this();
	}

	public DateData(String date) {
		this();
	}

	@Override
	public void setCaretPosition(int position) {

	}

	/**
	 * All compareTo overloads return 0, so any two dates compare as equal.
	 */
	public int compareTo(DateData date) {
		return 0;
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
		return 0;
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
	 * Returns false for every character, whatever noErase is.
	 */
	@Override
	public boolean setChar(char ch, boolean noErase) {
		return false;
	}

	@Override
	public Object getObject() {
		return null;

	}

	public int getYear() {
		return 0;
	}

	public void addYear(int years) {

	}

	public int getMonth() {
		return 0;
	}

	public void setMonth(int month) {

	}

	public void setYear(int year) {

	}

	public Date getDate() {
		return null;
	}

	public int getDay() {
		return 0;
	}

	public void addMonth(int months) {

	}

	@Override
	public void setObject(Object object) {

	}

	@Override
	public void setText(String text) {

	}

	@Override
	public boolean isDataValid() {
		return false;
	}

	@Override
	public void setWidth(int width) {

	}

	@Override
	public char getSizingChar() {
		return 0;
	}

	@Override
	public char getDefaultChar(int index) {
		return 0;
	}

	public void setDay(int value) {

	}

	public void addDay(int value) {

	}

	/**
	 * Static: a default format applies to every instance; getDefaultFormat returns null
	 * regardless.
	 */
	public static void setDefaultFormat(String value) {

	}

	@Override
	public String getText() {
		return null;
	}

	@Override
	public boolean isNumeric() {
		return false;
	}

	public static String getDefaultFormat() {
		return null;
	}
}
