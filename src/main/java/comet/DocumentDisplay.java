package comet;

import javax.swing.JLabel;

/**;
 * Affiche un document lié à un enregistrement.
 */
public class DocumentDisplay extends LabeledComponent {

	public DocumentDisplay() {
		super(null, null);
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
