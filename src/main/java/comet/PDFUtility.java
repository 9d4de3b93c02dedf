package comet;

import org.icepdf.ri.common.SwingController;

/**
 * Keeps an ICEpdf SwingController and a file name. The print overloads differ in whether a dialog
 * is shown and in the page range.
 */
public class PDFUtility
{
	protected SwingController controller;
	protected String fileName;
	
	public PDFUtility()
	{
	}
	public PDFUtility(String fileName)
	{
		this();
	}
	
	public void print(boolean showDialog)
	{
	}

	public void print()
	{
	}

	public void print(int firstPage, int lastPage)
	{
	}

	public void print(boolean showDialog, int firstPage, int lastPage)
	{
	}
	public void close()
	{
	}
	public void setDocument(String fileName)
	{
	}
	
	public int getPageCount()
	{
		return 0;
	}
	

}
