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
	 * A DocumentChooser beside the description.
	 */
	public DocumentDisplay(String description) {
		super(new DocumentChooser(), new JLabel(description));
	}
	
	public DocumentDisplay(JLabel label) {
		this();
	}

}
