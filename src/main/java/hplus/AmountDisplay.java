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

	public AmountDisplay(Amount amount, String label) {
		// Delegates to the no-argument constructor, so every display starts with no content and no
		// label.
		this();
	}

	public AmountDisplay(Amount amount) {
		this();
	}

	public AmountDisplay() {
		// The casts choose the LabeledComponent constructor that takes a JComponent and a JLabel.
		super((JComponent) null, (JLabel) null);
	}

	/**
	 * Final, so subclasses cannot change how content is set.
	 */
	public final void setContent(JComponent content) {
	}

	public Amount getAmount() {
		return null;
	}

} //AmountDisplay
