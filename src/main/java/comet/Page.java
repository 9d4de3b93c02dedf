package comet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;

import javax.swing.JTextArea;

public class Page
{
	/**
	 * These fields are static but not final, so they are not compile-time constants and cannot be
	 * used as switch case labels. PAPER_DEFAULT has no initializer and holds Java's default int
	 * until it is assigned.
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
	
	/**
	 * Protected, so only package comet and subclasses of Page can create pages. It runs the
	 * private no-argument constructor first.
	 */
	protected Page(Printer printer, Graphics graphics, int pageNumber, int height, int unprintableMarginTop, int unprintableMarginLeft, PageHandler logoPrinter, int mode)
	{
		this();
	}
	/**
	 * Private, so code outside Page cannot skip supplying the printer, graphics and page handler.
	 */
	private Page()
	{
	}
	public Page next(int n)
	{
		return null;
	}
	public Page next()
	{
		return null;
	}
	@Deprecated
	public void print()
	{
	}
	public void close()
	{
	}
	public boolean isValid()
	{
		return false;
	}
	public void setColor(Color color)
	{
	}
	public void abort()
	{
	}
	public int getTextBottom()
	{
		return 0;
	}
	public void setLogoPrintMode(boolean printLogo)
	{
	}
	public void setLetterHeadMode(boolean printLogo)
	{
	}
	
	public void setTextBottom(int textBottom)
	{
	}
	/**
	 * A literal null first argument is ambiguous between the String and JTextArea overloads and
	 * needs a cast.
	 */
	public Page printText(String text, int x, int y, int lineHeight)
	{
		return null;
	}
	public Page printText(JTextArea text, int x, int y, int lineHeight)
	{
		return null;
	}
	public Page printText(String text)
	{
		return null;
	}
	public Page printText(String text, int x, int y)
	{
		return null;
	}
	public Page printText(String text, int y)
	{
		return null;
	}
	public Page printText(JTextArea text, int x, int y, int lineHeight, boolean wordWrap)
	{
		return null;
	}
	public int drawText(char[] text, int offset, int length, int x, int y)
	{
		return 0;
	}
	public int drawText(String text, int x, int y, int maxWidth)
	{
		return 0;
	}
	public int drawText(String text)
	{
		return 0;
	}
	public int drawText(String text, int x, int y)
	{
		return 0;
	}
	public int drawText(String text, int y)
	{
		return 0;
	}
	public static int getUnprintableMargin()
	{
		return 0;
	}
	protected void doPrint()
	{
	}
	public boolean anyText()
	{
		return false;
	}
	public int drawTextReverse(String text, int xReverse, int y)
	{
		return 0;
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
		return 0;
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
		return 0;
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
		return 0;
	}
	public void addTextBottom(int addition)
	{
	}
	public int getPhysicalTextBottom()
	{
		return 0;
	}
	public int getPageNo()
	{
		return 0;
	}
	public void setPageNo(int pageNo)
	{
	}
	public int getUnprintableMarginX()
	{
		return 0;
	}
	public int getUnprintableMarginY()
	{
		return 0;
	}
	public int getMode()
	{
		return 0;
	}
	public boolean isLetterHead()
	{
		return false;
	}
	public boolean isLogoPrintMode()
	{
		return false;
	}
	public Graphics getGraphics()
	{
		return null;
	}
	public Font getFont()
	{
		return null;
	}
	
	public void setFont(Font font)
	{
	}

	public int getWidth()
	{
		return 0;
	}
	public int getHeight()
	{
		return 0;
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
		return null;
	}
	public boolean setMargin(int left, int top, int maxWidth, int maxHeight)
	{
		return false;
	}
	public Color getColor()
	{
		return null;
	}
	public void fillRect(int x, int y, int width, int height)
	{
	}
	
	public void drawImage(Image image, int x, int y, int width, int height)
	{
	}
	public void drawImage(Image image, int x, int y)
	{
	}
	public void drawString(String text, int x, int y)
	{
	}
	public void drawString(String text, int y)
	{
	}
	public void drawLine(int x1, int y1, int x2, int y2)
	{
	}
	public void drawLine()
	{
	}
	public void drawLine(int y)
	{
	}
	public void drawPolygon(Polygon polygon)
	{
	}
	
	public void fillPolygon(Polygon polygon)
	{
	}
	public void drawRect(int x, int y, int width, int height)
	{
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
