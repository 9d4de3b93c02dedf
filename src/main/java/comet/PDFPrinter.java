package comet;

import java.io.OutputStream;

/**
 * Every constructor runs the no-argument constructor first.
 */
public class PDFPrinter extends Printer implements FileGenerator
{
	/**
	 * new PDFPrinter(null) is ambiguous between this and PDFPrinter(String). The (int, ...) and
	 * (int, int, ...) pairs have the same ambiguity, so a null file name or stream needs a cast.
	 */
	public PDFPrinter(OutputStream out)
	{
		this();
	}
	public PDFPrinter(int copies, OutputStream out)
	{
		this();
	}
	public PDFPrinter(int copies, int pageCopies, OutputStream out)
	{
		this();
	}
	public PDFPrinter(String fileName, OutputStream out)
	{
		this();
	}
	public PDFPrinter(int copies, String fileName, OutputStream out)
	{
		this();
	}
	public PDFPrinter(int copies, int pageCopies, String fileName, OutputStream out)
	{
		this();
	}
	
	public PDFPrinter()
	{
	}
	public PDFPrinter(int copies)
	{
		this();
	}
	public PDFPrinter(int copies, int pageCopies)
	{
		this();
	}
	public PDFPrinter(int copies, int pageCopies, String fileName)
	{
		this();
	}
	public PDFPrinter(int copies, String fileName)
	{
		this();
	}
	public PDFPrinter(String fileName)
	{
		this();
	}
	@Override
	protected void createCanvas()
	{
	}
	
	@Override
	protected int getPageResolution()
	{
		return 0;
	}
	@Override
	protected boolean selfWatermark()
	{
		return false;
	}
	@Override
	public void close()
	{
	}
	
	@Override
	public String getFileName()
	{
		return null;
	}
	@Override
	public void setLogicCode(String logicCode)
	{
	}
	
	public void setPassword(String pwd)
	{
	}
	@Override
	public void setListener(FileGeneratorListener listener)
	{
	}
	public FileGeneratorListener getListener()
	{
		return null;
	}
	@Override
	public void setViewEnabled(boolean viewEnabled)
	{
	}
	
	public void setViewer(PDFViewer viewer)
	{
	}
	@Override
	public void setOrganization(Organization org)
	{
	}
	public PDF getPDF()
	{
		return null;
	}
	
	

}
