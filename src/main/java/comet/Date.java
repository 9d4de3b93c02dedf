package comet;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Extends GregorianCalendar, so the inherited Calendar fields and methods stay usable next to the
 * Data methods.
 */
public class Date extends GregorianCalendar
implements Data, Cloneable {

	/**
	 * The conversion constructors do not copy their argument; each ends in the no-argument
	 * constructor, whose implicit GregorianCalendar call sets the current time.
	 */
	public Date(java.util.Date value) {
		this();
	}

	public Date(Date value) {
		this();
	}

	public Date(Calendar value) {
		this();
	}

	public Date(String date) {
		this();
	}

	public Date() {
	}

	public Date(int year, int month, int day) {
		this();
	}

	public Date(double date) {
		this();
	}

	/**
	 * Overload, not an override: which equals runs depends on the static type of the argument.
	 */
	public boolean equals(Date value) {
		return false;
	}

	@Override
	public boolean equals(Object value) {
		return false;

	}

	@Override
	public String toString() {
		return null;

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
		return 0;
	}

	public int compareTo(DateData data) {
		return 0;
	}

	@Override
	public double getValue() {
		return 0;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public void setValue(double data) {

	}

	public void setValue(java.util.Date date) {

	}

	public void setValue(Calendar date) {

	}

	@Override
	public Object getObject() {
		return null;
	}

	/**
	 * Returns 0 without reading the inherited YEAR field.
	 */
	public int getYear() {
		return 0;
	}

	public void addYear(int value) {

	}

	public boolean isLeapYear() {
		return false;
	}

	/**
	 * Returns 0 for any text.
	 */
	public static int getMonth(String text) {
		return 0;
	}

	public int getMonth() {
		return 0;
	}

	@Override
	public String getText() {
		return null;
	}

	/**
	 * Static, so setDate and getDate are shared by every instance.
	 */
	public static void setDate(String date) {

	}

	public void setMonth(int value) {

	}

	public void setYear(int year) {

	}

	public static String getDate() {
		return null;
	}

	public int getDay() {
		return 0;
	}

	@Override
	public boolean isNumeric() {
		return false;
	}

	public void addMonth(int months) {

	}

	@Override
	public void setObject(Object object) {

	}

	@Override
	public void setText(String value) {

	}

	@Override
	public boolean isDataValid() {
		return false;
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
		return null;
	}

	public void setDay(int value) {

	}

	public void addDay(int days) {

	}

	public String getNumericText() {
		return null;
	}

	public int getPeriodInDays(Date limit){
		return 0;
	}
}
