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
	private final ImagePanel picture = new ImagePanel();

	/**
	 * Choose picks a file, and a picture shows beside the button.
	 */
	public DocumentChooser() {
		javax.swing.JButton choose = new javax.swing.JButton("Choose");
		choose.addActionListener(this);
		javax.swing.JPanel content = new javax.swing.JPanel(new java.awt.BorderLayout(4, 0));
		content.add(choose, java.awt.BorderLayout.WEST);
		content.add(picture, java.awt.BorderLayout.CENTER);
		setContent(content);
	}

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
		// true while no file is set
		return file == null;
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
		// the file field
		return file;
	}

	/**
	 * @see comet.Data#getText()
	 */
	@Override
	public String getText() {
		return file == null ? null : file.getPath();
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
		// the file, and its picture (none for a file that is no picture)
		file = (File) object;
		try {
			picture.setImage(file == null ? null : javax.imageio.ImageIO.read(file));
		} catch (java.io.IOException e) {
			picture.setImage(null);
		}
	}

	/**
	 * @see comet.Data#setText(java.lang.String)
	 */
	@Override
	public void setText(String text) {
		setObject(text == null ? null : new File(text));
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
	 * Not part of Data; the file's type by its name, null when not known.
	 */
	public String getContentType() {
		return file == null ? null : java.net.URLConnection.guessContentTypeFromName(file.getName());
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		File chosen = Application.getFileToLoad("Choose a document", ".", null);
		if (chosen != null)
			setObject(chosen);
	}


}
