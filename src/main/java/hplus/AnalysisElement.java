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
		return null;
	}

	public String toString() {
		return null;
	}

	protected static AccountGroup createGroup(AccountNumber key, String target, String description, boolean relist) {
		return null;
	}

	protected static AccountGroup createGroup(Client client, String pattern, String target, boolean host) {
		return null;
	}

	public String getShortName() {
		return null;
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
			super(0.0,0);
		}

		public Excess(double value, int days) {
			super(0.0,0);
		}

	private Excess() {
		super(0.0,0);
	}

	} //Excess

	public static class Overdue extends ValueAndDays {

		public Overdue(double value, int days) {
			super(0.0,0);
		}

		private Overdue() {
			super(0.0,0);
		}

	} //Overdue

	public static class ValueAndDays {

		public ValueAndDays(double value, int days) {
		}

		private ValueAndDays() {
		}

		public double getValue() {
			return 0.0;
		}

		/**
		 * Returns an Excess, the most derived of the three types, so the result fits wherever an
		 * Overdue or ValueAndDays is expected.
		 */
		public static Excess empty() {
			return null;
		}

		public int getDays() {
			return 0;
		}

	} //ValueAndDays

} // AnalysisElement
