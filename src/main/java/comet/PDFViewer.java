/*
 * A Swing panel that shows PDFs in ICEpdf's viewer, with a combo box of titles above it.
 * addDocument maps a title to a file, adds it to the box and selects it. The box's action listener
 * then calls showDocument, which opens the mapped file in the inherited controller unless that
 * file is already open. Only the three-argument constructor, and the one-name constructor that
 * delegates to it, fill the panel.
 */
package comet;

import java.awt.BorderLayout;
import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import org.icepdf.ri.common.SwingViewBuilder;
import org.icepdf.ri.util.ViewerPropertiesManager;

public class PDFViewer extends PDFUtility implements Closeable
{
	protected JPanel panel = new JPanel(new BorderLayout());
	/** the documents by title, and the box that switches between them */
	protected Map<String, String> documents = new LinkedHashMap<>();
	protected JComboBox<String> titles = new JComboBox<>();
	public PDFViewer(String fileName, boolean showOpenFile, boolean showUtil)
	{
		this();
		ViewerPropertiesManager properties = ViewerPropertiesManager.getInstance();
		properties.setBoolean(ViewerPropertiesManager.PROPERTY_SHOW_UTILITY_OPEN, showOpenFile);
		properties.setBoolean(ViewerPropertiesManager.PROPERTY_SHOW_TOOLBAR_UTILITY, showUtil);
		panel.add(new SwingViewBuilder(controller, properties).buildViewerPanel(), BorderLayout.CENTER);
		panel.add(titles, BorderLayout.NORTH);
		// The listener is attached before addDocument below, so the selection it makes opens the
		// first file.
		titles.addActionListener(event -> showDocument((String) titles.getSelectedItem()));
		if (fileName != null)
			addDocument(fileName, fileName);
	}
	public PDFViewer(String fileName, boolean showOpenFile)
	{
		this();
	}
	public PDFViewer(String fileName)
	{
		this(fileName, false, true);
	}
	public PDFViewer(boolean showOpenFile)
	{
		this();
	}
	public PDFViewer()
	{
	}
	public void search(String text)
	{
	}
	public JPanel getPanel()
	{
		return panel;
	}
	public void addDocument(String title, String fileName)
	{
		// A repeated title replaces the file in the map, but addItem still adds the title to the
		// box a second time.
		documents.put(title, fileName);
		titles.addItem(title);
		titles.setSelectedItem(title);
	}
	public void removeDocument(String fileName)
	{
	}
	public void removeAllDocuments()
	{
	}
	public void showDocument(String selectedItem)
	{
		String file = documents.get(selectedItem);
		// fileName is the inherited name of the open file, so reselecting the shown document
		// doesn't reopen it. A null selection finds no file and does nothing.
		if (file != null && !file.equals(fileName))
			setDocument(file);
	}
}
