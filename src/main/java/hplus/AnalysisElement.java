package hplus;

import comet.ShortName;

import java.util.List;
import java.util.Vector;

/**
 * <p>Title: List Processor Plus Account System</p>
 * <p>Description:  an element of the account analysis</p>
 * 
 */
// ========================================================================================
public class AnalysisElement implements ShortName {

	protected String name;

	public List<? extends AnalysisElement> getElements() {
		return null;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return getName();
	}

	/**
	 * A group of the one account key, named description, its parameter the account's IBAN.
	 */
	protected static AccountGroup createGroup(AccountNumber key, String target, String description, boolean relist) {
		return new AccountGroup(null, description, key.getIBAN(), relist);
	}

	/**
	 * A group of the client's accounts, its parameter the client's number.
	 */
	protected static AccountGroup createGroup(Client client, String pattern, String target, boolean host) {
		return new AccountGroup(client, client.toString(), String.valueOf(client.getID()), host);
	}

	public String getShortName() {
		return getName();
	}

	@Deprecated(since = "", forRemoval = false)
	public Vector getItems() {
		return null;
	}

	/**
	 * Excess is a kind of Overdue, which is a ValueAndDays, so an excess always carries a value
	 * and a day count.
	 */
	public static class Excess extends Overdue {

		public Excess(double value) {
			this(value, 0);
		}

		public Excess(double value, int days) {
			super(value, days);
		}

	private Excess() {
		super(0.0,0);
	}

	} //Excess

	public static class Overdue extends ValueAndDays {

		public Overdue(double value, int days) {
			super(value, days);
		}

		private Overdue() {
			super(0.0,0);
		}

	} //Overdue

	public static class ValueAndDays {

		private double value;
		private int days;

		public ValueAndDays(double value, int days) {
			this.value = value;
			this.days = days;
		}

		private ValueAndDays() {
		}

		public double getValue() {
			return value;
		}

		/**
		 * Returns an Excess, the most derived of the three types, so the result fits wherever an
		 * Overdue or ValueAndDays is expected.
		 */
		public static Excess empty() {
			return new Excess(0.0, 0);
		}

		public int getDays() {
			return days;
		}

	} //ValueAndDays

} // AnalysisElement
