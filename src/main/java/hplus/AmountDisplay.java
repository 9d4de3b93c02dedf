package hplus;

import comet.LabeledComponent;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * <p>Title: Amount display (for a tab)</p>
 * <p>Description:
 *
 * displays the LC and FC values of an amount, is a labeled component.
 *
 **/
// ===================================================================================================
public class AmountDisplay extends LabeledComponent {
	private Amount amount;

	/** The amount's fields, in the account's currency and in local currency, beside the label. */
	public AmountDisplay(Amount amount, String label) {
		this();
		this.amount = amount;
		setContent(amount);
		setLabel(new JLabel(label));
	}

	public AmountDisplay(Amount amount) {
		this();
	}

	public AmountDisplay() {
		super(null, null);
	}

	/**
	 * Final, so subclasses cannot change how content is set.
	 */
	public final void setContent(JComponent content) {
		super.setContent(content);
	}

	public Amount getAmount() {
		return amount;
	}

} //AmountDisplay
