package comet;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

/**
 * As a Printable, print is called back by a PrinterJob; run comes from Runnable.
 */
public class DefaultPrinter extends Printer
implements Printable, Runnable {

	protected PrinterJob job;

	/**
	 * Every constructor delegates to the no-argument one; paper size, orientation, resolution and
	 * unit arguments are not kept.
	 */
	public DefaultPrinter(PaperSize paperSize, boolean isLandscape) {
		this();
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
	}

	@Override
	public void run() {
	}

	@Override
	public int print(Graphics g, PageFormat pg, int pi) {
		return 0;

	}

	@Override
	public void close() {

	}

	public void createPrinterJob() {

	}

	public PageFormat getPageFormat() {
		return null;

	}

	@Override
	public void printPage() {

	}

	@Override
	public void abortPage() {

	}

	@Override
	protected void createCanvas() {

	}

	@Override
	protected int getPageResolution() {
		return 0;
	}

	/**
	 * Static, so the choice applies to every printer.
	 */
	public static void setPrinterDialog(boolean use) {

	}

}
