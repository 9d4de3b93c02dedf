package hplus;

import comet.DataDisplay;
import comet.DataEditor;
import comet.Form;
import comet.TextData;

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

	private final DataDisplay lc = new DataDisplay(new TextData(18), "Local amount");
	private final DataDisplay fc = new DataDisplay(new TextData(18), "Amount");
	private final DataDisplay rate = new DataDisplay(new TextData(12), "Rate");
	private double rateValue = 1;

	/**
	 * The amount in the account's currency, the rate and the local amount, each kept to the others
	 * as a field is left: LC = FC x rate.
	 */
	public Amount() {
		add(fc);
		add(rate);
		add(lc);
		setRate(1);
	}

	public Amount(Account account) {
		this();
		setAccount(account);
	}

	/**
	 * enter and leave are the Form hooks, so an amount follows the same field entry pattern as
	 * other forms.
	 */
	public void enter(Component obj) {
	}

	public void setCurrency(int currency) {
		Currency read = Currency.create(currency);
		setRate(read == null ? 1 : read.getRate());
		fc.setLabel(new javax.swing.JLabel("Amount " + (read == null ? "" : read.getShortName())));
	}

	public void leave(Component obj) {
		if (obj == rate.getContent())
			setRate(value(rate));
		if (obj == lc.getContent())
			setLCAmount(getLCAmount());
		else
			setFCAmount(getFCAmount());
	}

	public void setAccount(Account account) {
		setCurrency(account.getCurrency());
	}

	public double getRate() {
		return rateValue;
	}

	public double getLCAmount() {
		return value(lc);
	}

	public void setLCAmount(double amount) {
		show(lc, amount);
		show(fc, amount / rateValue);
	}

	public double getFCAmount() {
		return value(fc);
	}

	public void setFCAmount(double amount) {
		show(fc, amount);
		show(lc, amount * rateValue);
	}

	/** A field's amount; 0 when it is empty or not a number. */
	private static double value(DataDisplay field) {
		try {
			return Double.parseDouble(((DataEditor) field.getContent()).getText().replace(",", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Shows an amount in two decimals, and 0 as an empty field. */
	private static void show(DataDisplay field, double amount) {
		((DataEditor) field.getContent()).setText(amount == 0 ? "" : String.format("%.2f", amount));
	}

	public void setRate(double rate) {
		rateValue = rate > 0 ? rate : 1;
		((DataEditor) this.rate.getContent()).setText(String.valueOf(rateValue));
		setFCAmount(getFCAmount());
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
