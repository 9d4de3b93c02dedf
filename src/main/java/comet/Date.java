package comet;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Extends GregorianCalendar, so the inherited Calendar fields and methods stay usable next to the
 * Data methods.
 */
public class Date extends GregorianCalendar
implements Data, Cloneable {
	private static String bankDate;
	private boolean valid = true;


	/**
	 * The conversion constructors start from the no-argument constructor and then take their
	 * argument's day; the no-argument one, through GregorianCalendar, holds the current time.
	 */
	public Date(java.util.Date value) {
		this();
		setValue(value);
	}

	public Date(Date value) {
		this();
		setValue(value);
	}

	public Date(Calendar value) {
		this();
		setValue(value);
	}

	public Date(String date) {
		this();
		setText(date);
	}

	public Date() {
	}

	public Date(int year, int month, int day) {
		this();
		clear();
		set(year, month - 1, day);
	}

	public Date(double date) {
		this();
		setValue(date);
	}

	/**
	 * Overload, not an override: which equals runs depends on the static type of the argument.
	 */
	public boolean equals(Date value) {
		return compareTo(value) == 0;
	}

	@Override
	public boolean equals(Object value) {
		return value instanceof Date && equals((Date) value);

	}

	@Override
	public String toString() {
		return getText();

	}

	@Override
	public Object clone() {
		return null;

	}

	public int compareTo(DateDisplay display) {
		return 0;
	}

	/**
	 * Overloads beside the inherited Calendar.compareTo; an argument typed as a plain Calendar
	 * reaches the inherited one instead.
	 */
	public int compareTo(Date value) {
		return Double.compare(getValue(), value.getValue());
	}

	public int compareTo(DateData data) {
		return 0;
	}

	@Override
	public double getValue() {
		// The day as a number YYYYMMDD.
		return getYear() * 10000 + getMonth() * 100 + getDay();
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public void setValue(double data) {
		int value = (int) data;
		clear();
		set(value / 10000, value / 100 % 100 - 1, value % 100);

	}

	public void setValue(java.util.Date date) {
		setTime(date);

	}

	public void setValue(Calendar date) {
		setTimeInMillis(date.getTimeInMillis());

	}

	@Override
	public Object getObject() {
		return null;
	}

	/**
	 * Reads the inherited YEAR field.
	 */
	public int getYear() {
		return get(YEAR);
	}

	public void addYear(int value) {
		add(YEAR, value);

	}

	public boolean isLeapYear() {
		return isLeapYear(getYear());
	}

	/**
	 * Months from 1; the English name or its first three letters or more, in any case; 0 for a text that names no month.
	 */
	public static int getMonth(String text) {
		for (int month = 1; month <= 12 && text.trim().length() >= 3; month++)
			if (getMonthName(month).toLowerCase().startsWith(text.trim().toLowerCase()))
				return month;
		return 0;
	}

	public int getMonth() {
		return get(MONTH) + 1;
	}

	@Override
	public String getText() {
		return String.format("%04d-%02d-%02d", getYear(), getMonth(), getDay());
	}

	/**
	 * Static, so setDate and getDate are shared by every instance.
	 */
	public static void setDate(String date) {
		bankDate = date;

	}

	public void setMonth(int value) {
		set(MONTH, value - 1);

	}

	public void setYear(int year) {
		set(YEAR, year);

	}

	public static String getDate() {
		// The bank date that setDate gave, else today.
		return bankDate != null ? bankDate : new Date().getText();
	}

	public int getDay() {
		return get(DAY_OF_MONTH);
	}

	@Override
	public boolean isNumeric() {
		return false;
	}

	public void addMonth(int months) {
		add(MONTH, months);

	}

	@Override
	public void setObject(Object object) {

	}

	@Override
	public void setText(String value) {
		// YYYY-MM-DD; a text that is no such day is refused: the day stays and isDataValid is false.
		try {
			java.time.LocalDate day = java.time.LocalDate.parse(value.trim());
			clear();
			set(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
			valid = true;
		} catch (RuntimeException e) {
			valid = false;
		}

	}

	@Override
	public boolean isDataValid() {
		return valid;
	}

	@Override
	public void setAllowEmpty(boolean allowEmpty) {

	}

	@Override
	public boolean getAllowEmpty() {
		return false;
	}

	@Override
	public String getFormattedText() {
		return null;
	}

	public static String formatDate(java.util.Date date){
		return null;
	}

	public static String formatShortDate(java.util.Date date){
		return null;
	}

	public static String getMonthName(int month) {
		return new java.text.DateFormatSymbols(java.util.Locale.US).getMonths()[month - 1];
	}

	public void setDay(int value) {
		set(DAY_OF_MONTH, value);

	}

	public void addDay(int days) {
		add(DAY_OF_MONTH, days);

	}

	public String getNumericText() {
		return null;
	}

	public int getPeriodInDays(Date limit){
		return 0;
	}
}
