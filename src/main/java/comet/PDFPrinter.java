/*
 * A Printer that draws into a PDF. The first createCanvas builds an anonymous PDF on the file name
 * or stream, passes it the listener, viewer, organization and watermark flag, and opens it; each
 * later call starts a new PDF page. Drawing goes through the Graphics the PDF supplies, at 72
 * units per inch, so page coordinates are PDF points. close ends the Printer first and then the
 * PDF, if it was started.
 */
package comet;

import com.itextpdf.text.Rectangle;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.OutputStream;

public class PDFPrinter extends Printer implements FileGenerator
{
	protected String fileName;
	protected OutputStream out;
	protected FileGeneratorListener listener;
	protected boolean viewEnabled;
	protected PDFViewer viewer;
	protected PDF pdf;
	public PDFPrinter(OutputStream out)
	{
		this();
		// Only the stream is kept, so fileName stays null.
		this.out = out;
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
		// Only the name is kept, so the PDF is created with a null stream.
		this.fileName = fileName;
	}
	@Override
	protected void createCanvas()
	{
		if (pdf == null) {
			// The body is left empty because this printer draws the pages through the graphics the
			// PDF hands out.
			pdf = new PDF(fileName, out, viewEnabled) {
				@Override
				public void generateContent()
				{
				}
			};
			pdf.setListener(listener);
			pdf.setViewer(viewer);
			pdf.setOrganization(getOrganization());
			pdf.printWatermark(watermark);
			pdf.open();
		} else if (pdf.getWriter() != null)
			pdf.getDocument().newPage();
		Rectangle size = pdf.getPageSize();
		// The size in points is truncated, so 841.89 becomes 841.
		pageSize = new Dimension((int) size.getWidth(), (int) size.getHeight());
		// At 72 units per inch this is 36 points, half an inch on each side.
		unprintableMarginX = unprintableMarginY = getPageResolution() / 2;
		// a PDF that could not be started (the listener has heard why) draws on nothing
		graphics = pdf.getWriter() == null ? new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics() : pdf.createGraphics();
	}
	
	@Override
	protected int getPageResolution()
	{
		// 72 matches the PDF's points per inch, so one graphics unit is one point.
		return 72;
	}
	/** The PDF's page events draw the watermark. */
	@Override
	protected boolean selfWatermark()
	{
		return true;
	}
	@Override
	public void close()
	{
		// The closed flag makes a repeated close do nothing.
		if (closed)
			return;
		super.close();
		if (pdf != null && pdf.getWriter() != null)
			pdf.close();
	}
	
	@Override
	public void printPage()
	{
		// The page's graphics are disposed only once, while a page is pending; the next
		// createCanvas makes new ones.
		if (pending)
			graphics.dispose();
		pending = false;
	}
	@Override
	public String getFileName()
	{
		// Before the PDF exists, this gives the name passed to the constructor.
		return pdf == null ? fileName : pdf.getFileName();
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
		this.listener = listener;
	}
	public FileGeneratorListener getListener()
	{
		return listener;
	}
	@Override
	public void setViewEnabled(boolean viewEnabled)
	{
		this.viewEnabled = viewEnabled;
	}
	
	public void setViewer(PDFViewer viewer)
	{
		this.viewer = viewer;
	}
	@Override
	public void setOrganization(Organization org)
	{
		// the organization, whose watermark the PDF prints
		super.setOrganization(org);
		// A PDF that already exists gets the change now; one created later receives
		// getOrganization in createCanvas.
		if (pdf != null)
			pdf.setOrganization(org);
	}
	public PDF getPDF()
	{
		return pdf;
	}
	
	

}
