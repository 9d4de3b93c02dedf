/*
 * One printed page on a Printer's Graphics, with the text cursor textBottom that drawing pushes
 * down. The constructor sets black and a 10-point serif font, draws the organization's watermark
 * when the printer wants one but doesn't draw it itself, and then hands the page to the
 * PageHandler. next prints this page through the printer and fetches the following one, carrying
 * over letterhead mode and font. printText calls next itself when a line would pass the bottom
 * margin, so callers must continue with the Page it returns.
 */
package comet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;

import javax.swing.JTextArea;

public class Page
{
	/**
	 * Public and not final. Their values come from the static block below, so PAGE_STARTED,
	 * PAPER_ASK and ORIENTATION_LANDSCAPE keep 0.
	 */
	public static int PAGE_STARTED = 0;
	public static int LETTERHEAD_PRINTED = 0;
	public static int PRINTING_BODY = 0;
	public static int PAGE_COMPLETE = 0;
	public static int PAGE_DONE = 0;
	public static int PAPER_ASK = 0;
	public static int PAPER_A4 = 0;
	public static int PAPER_LETTER = 0;
	public static int PAPER_B5 = 0;
	public static int PAPER_CHEQUE = 0;
	public static int PAPER_A3 = 0;
	public static int ORIENTATION_PORTRAIT = 0;
	public static int ORIENTATION_LANDSCAPE = 0;
	public static int ORIENTATION_REVERSE_LANDSCAPE = 0;
	public static int ORIENTATION_REVERSE_PORTRAIT = 0;
	public static int PAPER_DEFAULT;
	static
	{
		LETTERHEAD_PRINTED = 1; PRINTING_BODY = 2; PAGE_COMPLETE = 3; PAGE_DONE = 4;
		PAPER_A4 = 1; PAPER_LETTER = 2; PAPER_B5 = 3; PAPER_CHEQUE = 4; PAPER_A3 = 5; PAPER_DEFAULT = PAPER_A4;
		// the orientations are PageFormat's: LANDSCAPE 0, PORTRAIT 1, REVERSE_LANDSCAPE 2
		ORIENTATION_PORTRAIT = 1; ORIENTATION_REVERSE_LANDSCAPE = 2; ORIENTATION_REVERSE_PORTRAIT = 3;
	}
	protected Printer printer;
	protected Graphics graphics;
	protected PageHandler logoPrinter;
	protected Font font;
	/**
	 * marginTop and marginLeft are the unprintable margins and also serve as the bottom and right
	 * margins. textBottom starts at marginTop and marks the y just below the last text drawn.
	 */
	protected int pageNo, height, marginTop, marginLeft, mode, textBottom;
	/** the top of the text under a letterhead; the letterhead on the following pages too; the logo in it */
	int bodyTop;
	/**
	 * letterHead picks what next fetches; logoPrint is passed along with it.
	 */
	private boolean letterHead, logoPrint;
	
	protected Page(Printer printer, Graphics graphics, int pageNumber, int height, int unprintableMarginTop, int unprintableMarginLeft, PageHandler logoPrinter, int mode)
	{
		this();
		this.printer = printer;
		this.graphics = graphics;
		pageNo = pageNumber;
		this.height = height;
		marginTop = textBottom = unprintableMarginTop;
		marginLeft = unprintableMarginLeft;
		this.logoPrinter = logoPrinter;
		this.mode = mode;
		graphics.setColor(Color.black);
		setFont(new Font(Font.SERIF, Font.PLAIN, 10));
		// Drawn only when the printer prints watermarks, doesn't draw them itself and the
		// organization has one. It is drawn before the handler, so the handler's drawing lies over
		// it.
		if (printer.printWatermark() && !printer.selfWatermark() && printer.getOrganization() != null && printer.getOrganization().getWaterMark() != null)
			drawWatermark(printer.getOrganization().getWaterMark());
		if (logoPrinter != null)
			logoPrinter.handlePage(this);
	}
	private Page()
	{
	}
	public Page next(int n)
	{
		return null;
	}
	public Page next()
	{
		// The printer finishes this page before the next one is requested from it.
		doPrint();
		Page page = letterHead ? printer.getLetterHead(logoPrinter, logoPrint, pageNo + 1) : printer.getPage(logoPrinter, pageNo + 1);
		page.setLetterHeadMode(letterHead);
		page.setFont(font);
		return page;
	}
	@Deprecated
	public void print()
	{
		doPrint();
	}
	public void close()
	{
		// After this, isValid turns false through the printer's closed flag.
		doPrint();
		printer.close();
	}
	public boolean isValid()
	{
		return !printer.closed;
	}
	public void setColor(Color color)
	{
		graphics.setColor(color);
	}
	public void abort()
	{
		printer.abortPage();
	}
	public int getTextBottom()
	{
		return textBottom;
	}
	public void setLogoPrintMode(boolean printLogo)
	{
		logoPrint = printLogo;
	}
	/** The pages that next gives open with the letterhead too. */
	public void setLetterHeadMode(boolean printLogo)
	{
		letterHead = printLogo;
	}
	/** The text across the page, in light grey, under what is drawn after it. */
	private void drawWatermark(String text)
	{
		// A copy of the graphics, so the rotation, colour and font don't carry over to the page's
		// own graphics.
		Graphics2D rotated = (Graphics2D) graphics.create();
		rotated.setColor(new Color(225, 225, 225));
		rotated.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
		// Turns -45 degrees about the page centre, so the text rises from left to right.
		rotated.rotate(-Math.PI / 4, getWidth() / 2.0, height / 2.0);
		// x centres the string's width; the baseline runs through the centre point.
		rotated.drawString(text, (getWidth() - rotated.getFontMetrics().stringWidth(text)) / 2, height / 2);
		rotated.dispose();
	}
	
	public void setTextBottom(int textBottom)
	{
		this.textBottom = textBottom;
	}
	/**
	 * Draws each line and advances y by lineHeight, moving to a new page when a line would cross
	 * getPhysicalTextBottom. Example: height 842 and marginTop 36 give a limit of 806; at y 800
	 * with lineHeight 12, 812 passes it, so the line goes to the next page's getTextTop. Splitting
	 * with -1 keeps trailing empty lines, so "a\n" prints two lines. Each line sets textBottom on
	 * the page it lands on.
	 */
	public Page printText(String text, int x, int y, int lineHeight)
	{
		Page page = this;
		for (String line : text.split("\n", -1)) {
			if (y + lineHeight > page.getPhysicalTextBottom()) {
				page = page.next();
				y = page.getTextTop();
			}
			page.drawText(line, x, y);
			page.textBottom = y += lineHeight;
		}
		return page;
	}
	public Page printText(JTextArea text, int x, int y, int lineHeight)
	{
		return null;
	}
	public Page printText(String text)
	{
		// Starts at textBottom, so successive calls continue below one another.
		return printText(text, textBottom);
	}
	public Page printText(String text, int x, int y)
	{
		return printText(text, x, y, Math.round(getLineHeight()));
	}
	public Page printText(String text, int y)
	{
		return printText(text, marginLeft, y);
	}
	public Page printText(JTextArea text, int x, int y, int lineHeight, boolean wordWrap)
	{
		return null;
	}
	public int drawText(char[] text, int offset, int length, int x, int y)
	{
		return 0;
	}
	/**
	 * y is the top of the line and the baseline sits at y plus the ascent. Characters are cut from
	 * the end until the text fits maxWidth, down to the empty string. textBottom only moves down,
	 * never up. The return value is where the next line starts.
	 */
	public int drawText(String text, int x, int y, int maxWidth)
	{
		FontMetrics metrics = getFontMetrics();
		while (text.length() > 0 && metrics.stringWidth(text) > maxWidth)
			text = text.substring(0, text.length() - 1);
		graphics.drawString(text, x, y + metrics.getAscent());
		textBottom = Math.max(textBottom, y + metrics.getHeight());
		return y + metrics.getHeight();
	}
	public int drawText(String text)
	{
		return drawText(text, textBottom);
	}
	public int drawText(String text, int x, int y)
	{
		return drawText(text, x, y, Integer.MAX_VALUE);
	}
	public int drawText(String text, int y)
	{
		return drawText(text, marginLeft, y);
	}
	public static int getUnprintableMargin()
	{
		return 0;
	}
	protected void doPrint()
	{
		printer.printPage();
	}
	public boolean anyText()
	{
		return false;
	}
	public int drawTextReverse(String text, int xReverse, int y)
	{
		// Right-aligns the text so that it ends at xReverse.
		return drawText(text, xReverse - getPrintWidth(text), y);
	}
	public int drawTextReverse(String text, int xReverse, int y, int maxWidth)
	{
		return 0;
	}
	public int getPrintWidth(char ch)
	{
		return 0;
	}
	public int getPrintWidth(String text)
	{
		return getFontMetrics().stringWidth(text);
	}
	public void drawComponent(Component component, int y)
	{
	}
	public void drawComponent(Component component)
	{
	}
	public void drawComponent(Component component, int x, int y)
	{
	}
	public void drawComponent(Component component, int x, int y, int paperWidth, int maxHeight)
	{
	}
	public int getInchToPixel(int inches, int resolution)
	{
		return 0;
	}
	public int getInchToPixel(int inches)
	{
		return 0;
	}
	public boolean drawMargin(int left, int top, int maxWidth, int maxHeight, int yDot)
	{
		return false;
	}
	public float getLineHeight()
	{
		return getFontMetrics().getHeight();
	}
	public int getTextLines()
	{
		return 0;
	}
	public void setMaximumTextLines(int lines)
	{
	}
	public void drawLeftArrow(int x, int y)
	{
	}
	public void drawRightArrow(int x, int y)
	{
	}
	public int getTextTop()
	{
		// Below the letterhead body when bodyTop is set; otherwise the top margin, since bodyTop
		// defaults to 0.
		return Math.max(marginTop, bodyTop);
	}
	public void addTextBottom(int addition)
	{
		textBottom += addition;
	}
	public int getPhysicalTextBottom()
	{
		// The bottom margin mirrors the top one, so text stops at height minus marginTop.
		return height - marginTop;
	}
	public int getPageNo()
	{
		return pageNo;
	}
	public void setPageNo(int pageNo)
	{
		this.pageNo = pageNo;
	}
	public int getUnprintableMarginX()
	{
		return marginLeft;
	}
	public int getUnprintableMarginY()
	{
		return marginTop;
	}
	public int getMode()
	{
		return mode;
	}
	public boolean isLetterHead()
	{
		return letterHead;
	}
	public boolean isLogoPrintMode()
	{
		return logoPrint;
	}
	public Graphics getGraphics()
	{
		return graphics;
	}
	public Font getFont()
	{
		return font;
	}
	
	public void setFont(Font font)
	{
		this.font = font;
		graphics.setFont(font);
	}

	public int getWidth()
	{
		// The width comes from the printer's page size, while the height comes from the
		// constructor.
		return printer.pageSize.width;
	}
	public int getHeight()
	{
		return height;
	}
	public Page printComponent(Component component)
	{
		return null;
	}
	public Page printComponent(Component component, int x, int y, int maxWidth, int maxHeight)
	{
		return null;
	}
	public Page printComponent(Component component, int x, int y)
	{
		return null;
	}
	public Page printComponent(Component component, int y)
	{
		return null;
	}
	public FontMetrics getFontMetrics()
	{
		// Measures the page's font, which setFont also applies to the graphics, so both agree.
		return graphics.getFontMetrics(font);
	}
	public boolean setMargin(int left, int top, int maxWidth, int maxHeight)
	{
		return false;
	}
	public Color getColor()
	{
		return graphics.getColor();
	}
	public void fillRect(int x, int y, int width, int height)
	{
		graphics.fillRect(x, y, width, height);
	}
	
	public void drawImage(Image image, int x, int y, int width, int height)
	{
		graphics.drawImage(image, x, y, width, height, null);
	}
	public void drawImage(Image image, int x, int y)
	{
		graphics.drawImage(image, x, y, null);
	}
	public void drawString(String text, int x, int y)
	{
		graphics.drawString(text, x, y);
	}
	public void drawString(String text, int y)
	{
		drawString(text, marginLeft, y);
	}
	public void drawLine(int x1, int y1, int x2, int y2)
	{
		graphics.drawLine(x1, y1, x2, y2);
	}
	public void drawLine()
	{
		drawLine(textBottom);
	}
	public void drawLine(int y)
	{
		// Runs from the left margin to the same distance from the right edge.
		drawLine(marginLeft, y, getWidth() - marginLeft, y);
	}
	public void drawPolygon(Polygon polygon)
	{
	}
	
	public void fillPolygon(Polygon polygon)
	{
	}
	public void drawRect(int x, int y, int width, int height)
	{
		graphics.drawRect(x, y, width, height);
	}
	public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
	}
	public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
	}
	public void drawOval(int x, int y, int width, int height)
	{
	}
	public void fillOval(int x, int y, int width, int height)
	{
	}
}
