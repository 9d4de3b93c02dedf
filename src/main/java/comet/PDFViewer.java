package comet;

import java.io.Closeable;

import javax.swing.JPanel;

/**
 * Satisfies Closeable through the public close() inherited from PDFUtility. That method declares
 * no checked exception, so callers need not catch IOException.
 */
public class PDFViewer extends PDFUtility implements Closeable
{
	public PDFViewer(String fileName, boolean showOpenFile, boolean showUtil)
	{
		this();
	}
	public PDFViewer(String fileName, boolean showOpenFile)
	{
		this();
	}
	public PDFViewer(String fileName)
	{
		this();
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
		return null;
	}
	public void addDocument(String title, String fileName)
	{
	}
	public void removeDocument(String fileName)
	{
	}
	public void removeAllDocuments()
	{
	}
	public void showDocument(String selectedItem)
	{
	}
}
