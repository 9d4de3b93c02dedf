package hplus;

import comet.Form;

import java.awt.Component;

/**
 * <p>Title: Amount of currency</p>
 * <p>Description:
 *
 * simplifies currency transactions. enter follows the Form pattern for
 * convenience.
 *
 **/
// ===================================================================================================
public class Amount extends Form {

	public Amount() {
	}

	public Amount(Account account) {
	}

	/**
	 * enter and leave are the Form hooks, so an amount follows the same field entry pattern as
	 * other forms.
	 */
	public void enter(Component obj) {
	}

	public void setCurrency(int currency) {
	}

	public void leave(Component obj) {
	}

	public void setAccount(Account account) {
	}

	public double getRate() {
		return 0.0;
	}

	public double getLCAmount() {
		return 0.0;
	}

	public void setLCAmount(double amount) {
	}

	public double getFCAmount() {
		return 0.0;
	}

	public void setFCAmount(double amount) {
	}

	public void setRate(double rate) {
	}

	public void setRateType(char type) {
	}

	public void setLCAmountName(String value) {
	}

	public void setFCAmountName(String value) {
	}

	public void setRateName(String value) {
	}

} //Amount
