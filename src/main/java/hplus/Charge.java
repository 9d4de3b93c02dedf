package hplus;

import comet.Date;

/**
 * transaction objects that can be charges implement this.
 */
// ===================================================================================================
public interface Charge {

	public void setAccount(AccountNumber account);

	public double getCharge();

	/**
	 * return date charge posted.
	 */
	public Date getChargeDate();

	/**
	 * Start and end are comet.Date values, not java.util.Date.
	 */
	public void setPeriod(Date start, Date end);

} // Charge
