package comet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * Affichage de photos après emmagasinage dans des fichiers liés à des enregistrement.
 */
public class DocumentChooser extends HorizontalPanel 
implements ActionListener, Data {

	/** The file. */
	protected File file;

	/**
	 * @see comet.Data#getValue()
	 */
	@Override
	public double getValue() {
		// Returns 0, and isNumeric returns false; no number is derived from the file.
		return 0;
	}

	/**
	 * @see comet.Data#isEmpty()
	 */
	@Override
	public boolean isEmpty() {
		// Returns false whether or not a file is set.
		return false;
	}

	/**
	 * @see comet.Data#setValue(double)
	 */
	@Override
	public void setValue(double data) {

	}

	/**
	 * @see comet.Data#getObject()
	 */
	@Override
	public Object getObject() {
		// Returns null rather than the file field.
		return null;
	}

	/**
	 * @see comet.Data#getText()
	 */
	@Override
	public String getText() {
		return null;
	}

	/**
	 * Retourne faux.
	 * 
	 * @see comet.Data#isNumeric()
	 */
	@Override
	public boolean isNumeric() {
		return false;
	}

	/**
	 * @see comet.Data#setObject(java.lang.Object)
	 */
	@Override
	public void setObject(Object object) {

	}

	/**
	 * @see comet.Data#setText(java.lang.String)
	 */
	@Override
	public void setText(String text) {

	}

	/**
	 * @see comet.Data#isDataValid()
	 */
	@Override
	public boolean isDataValid() {
		// Returns false for any content; getAllowEmpty likewise returns false whatever
		// setAllowEmpty was given.
		return false;
	}

	/**
	 * @see comet.Data#setAllowEmpty(boolean)
	 */
	@Override
	public void setAllowEmpty(boolean allowEmpty) {

	}

	/**
	 * @see comet.Data#getAllowEmpty()
	 */
	@Override
	public boolean getAllowEmpty() {
		return false;
	}

	/**
	 * @see comet.Data#getFormattedText()
	 */
	@Override
	public String getFormattedText() {
		return null;
	}

	/**
	 * Not part of Data; returns null for any file.
	 */
	public String getContentType() {
		return null;
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {

	}


}
