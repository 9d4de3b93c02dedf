/*
 * An analysis element for one serial of an account. The constructors keep none of their arguments,
 * and the getters give fixed values: null for the name, account and overdue, and 0 for the serial
 * and the amounts.
 */
package hplus;

/**
 * <p>Title: List Processor Plus Account System</p>
 * <p>Description:  This class represents an analysis of a single accountnumber</p>
 * 
 */
// ========================================================================================
public class AccountSerial extends AnalysisElement {

	protected AccountSerial(AccountDetail account, int serial, double marginRequired, double fcBalance, double lcBalance, int overdueDays, double overdueValue) {
	}

	private AccountSerial() {
	}

	public String getName() {
		return null;
	}

	/**
	 * Returns false for any argument, the instance itself included.
	 */
	public boolean equals(Object value) {
		return false;
	}

	public AccountDetail getAccount() {
		return null;
	}

	public int getSerial() {
		return 0;
	}

	public void setCollateral(double value) {
	}

	public double getFCBalance() {
		return 0.0;
	}

	public double getLCBalance() {
		return 0.0;
	}

	public double getCollateral() {
		return 0.0;
	}

	public Overdue getOverdue() {
		return null;
	}

	public double getMarginRequired() {
		return 0.0;
	}

} // accountSerial
