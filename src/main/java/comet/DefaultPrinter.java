/*
 * Prints a Printer's pages through a PrinterJob. createCanvas gives each page an off-screen image
 * scaled up from 72 to getPageResolution dots per inch, and printPage keeps the finished image.
 * close runs the job once any page was kept, and its print callback draws each kept image over a
 * whole page, so nothing is sent to the printer before close.
 */
package comet;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.List;

public class DefaultPrinter extends Printer
implements Printable, Runnable {

	protected PrinterJob job;
	protected PaperSize paperSize;
	protected boolean landscape;
	/** each page is drawn on an image that the job prints when the printer closes */
	protected List<BufferedImage> pages = new ArrayList<>();
	protected BufferedImage canvas;
	protected static boolean printerDialog;

	/**
	 * Every constructor delegates to the no-argument one (A4, portrait); only the PaperSize form keeps
	 * its paper size and orientation.
	 */
	public DefaultPrinter(PaperSize paperSize, boolean isLandscape) {
		this();
		this.paperSize = paperSize;
		landscape = isLandscape;
	}

	public DefaultPrinter(int paperSizeIndex, int unitCode, boolean isLandscape) {
		this();
	}

	public DefaultPrinter(int orientationCode, int paperSizeIndex) {
		this();
	}

	public DefaultPrinter(int resolution, boolean isLandscape) {
		this();
	}

	public DefaultPrinter() {
		paperSize = new PaperSize(Page.PAPER_DEFAULT, Page.ORIENTATION_PORTRAIT);
	}

	@Override
	public void run() {
		createPrinterJob();
		try {
			// The dialog is shown only when setPrinterDialog turned it on; when it answers false,
			// the job is not printed.
			if (!printerDialog || PrinterDialog.dialog(job))
				job.print();
		} catch (PrinterException e) {
			Application.message(e.getMessage());
		}
	}

	@Override
	public int print(Graphics g, PageFormat pg, int pi) {
		if (pi >= pages.size())
			return NO_SUCH_PAGE;
		// Each image is stretched to the page size in points, so the canvas, twice the page in
		// each direction, is scaled down to fit the page exactly.
		g.drawImage(pages.get(pi), 0, 0, (int) pg.getWidth(), (int) pg.getHeight(), null);
		return PAGE_EXISTS;

	}

	@Override
	public void close() {
		if (closed)
			return;
		super.close();
		if (!pages.isEmpty())
			run();
	}

	public void createPrinterJob() {
		if (job == null)
			job = PrinterJob.getPrinterJob();
		// the job prints the whole page image, the page number below the text too
		PageFormat format = getPageFormat();
		Paper paper = format.getPaper();
		paper.setImageableArea(0, 0, paper.getWidth(), paper.getHeight());
		format.setPaper(paper);
		job.setPrintable(this, format);
	}

	public PageFormat getPageFormat() {
		PageFormat format = new PageFormat();
		format.setPaper(paperSize.getPaper());
		format.setOrientation(landscape ? PageFormat.LANDSCAPE : PageFormat.PORTRAIT);
		return format;

	}

	@Override
	public void printPage() {
		// Only a page in progress adds its canvas; abortPage then disposes its graphics, so both
		// paths share that cleanup.
		if (pending)
			pages.add(canvas);
		abortPage();
	}

	@Override
	public void abortPage() {
		if (pending)
			graphics.dispose();
		super.abortPage();
	}

	@Override
	protected void createCanvas() {
		PageFormat format = getPageFormat();
		pageSize = new Dimension((int) format.getWidth(), (int) format.getHeight());
		unprintableMarginX = (int) format.getImageableX();
		unprintableMarginY = (int) format.getImageableY();
		// This is an integer scale: 144 / 72 gives 2, so a page 600 points wide gets a canvas 1200
		// pixels wide.
		int scale = getPageResolution() / 72;
		canvas = new BufferedImage(pageSize.width * scale, pageSize.height * scale, BufferedImage.TYPE_INT_RGB);
		Graphics2D canvasGraphics = canvas.createGraphics();
		canvasGraphics.setColor(Color.white);
		// The canvas is filled white before scaling, since a new TYPE_INT_RGB image starts black.
		canvasGraphics.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
		canvasGraphics.scale(scale, scale);
		canvasGraphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		graphics = canvasGraphics;
	}

	@Override
	protected int getPageResolution() {
		return 144;
	}

	public static void setPrinterDialog(boolean use) {
		printerDialog = use;
	}

}
