/*
 * Wraps an ICEpdf SwingController to open a PDF file by name, print it, count its pages and
 * dispose of it. setDocument records the name and opens the file; getPageCount gives 0 while no
 * document is open.
 */
package comet;

import org.icepdf.ri.common.SwingController;

public class PDFUtility
{
	protected SwingController controller;
	protected String fileName;
	
	public PDFUtility()
	{
		controller = new SwingController();
	}
	public PDFUtility(String fileName)
	{
		this();
		setDocument(fileName);
	}
	
	public void print(boolean showDialog)
	{
		// When showDialog is true, the controller shows a print dialog before printing.
		controller.print(showDialog);
	}

	public void print()
	{
		print(true);
	}

	public void print(int firstPage, int lastPage)
	{
	}

	public void print(boolean showDialog, int firstPage, int lastPage)
	{
	}
	public void close()
	{
		controller.dispose();
	}
	public void setDocument(String fileName)
	{
		this.fileName = fileName;
		controller.openDocument(fileName);
	}
	
	public int getPageCount()
	{
		return controller.getDocument() == null ? 0 : controller.getDocument().getNumberOfPages();
	}
	

}
