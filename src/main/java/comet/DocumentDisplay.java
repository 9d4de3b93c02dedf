package comet;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**;
 * Affiche un document lié à un enregistrement.
 */
public class DocumentDisplay extends LabeledComponent {

	public DocumentDisplay() {
		// The casts select the LabeledComponent constructor taking JComponent and JLabel when both
		// are null.
		super((JComponent) null, (JLabel) null);
	}

	/**
	 * Delegates; the description and label are not kept.
	 */
	public DocumentDisplay(String description) {
		this();
	}
	
	public DocumentDisplay(JLabel label) {
		this();
	}

}
