/*
 * Builds a PDF with iText. A constructor opens a Document on a file or stream and registers the
 * builder itself as the writer's page-event listener. Content goes in through add, which wraps
 * plain objects as paragraphs in the 10-point text font, and through tables built from an
 * AbstractSQL query's column titles and formatted rows. On each page start, onStartPage draws the
 * letterhead; on each page end, onEndPage draws the watermark, the page number and the footer
 * table. open sizes the top margin from letterHead, so letterHead must be set before open, and the
 * public constructors call open at once.
 */
package comet;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.print.attribute.standard.MediaSizeName;

public class PDFBuilder extends PdfPageEventHelper implements Closeable
{
	public class Text extends Phrase
	{
		public Text(Chunk chunk)
		{
		}
		public Text(Object text, Color color)
		{
		}
		public Text(Object text, Font font)
		{
		}
		public Text(Object text)
		{
		}
		public Text()
		{
		}
		public Text append(Font font)
		{
			return null;
		}
		public Text append(Object text)
		{
			return null;
		}
		public Text append(int i)
		{
			return null;
		}
		public Text append(int start, int finish)
		{
			return null;
		}
		public Text append(Object text, Font font)
		{
			return null;
		}
		public Text append(Object text, Color color)
		{
			return null;
		}
		public Text append(Object text, BaseColor color)
		{
			return null;
		}
		public Text append(Chunk ch)
		{
			return null;
		}
		public Text append(Color color)
		{
			return null;
		}
		public Text append(BaseColor color)
		{
			return null;
		}
		public boolean empty()
		{
			return false;
		}
		public Text newLine()
		{
			return null;
		}
		public Text resetFont()
		{
			return null;
		}
	}
	
	protected PdfPTable header;
	/**
	 * Table that onEndPage writes under the body on every page, stretched to the width between the
	 * left and right margins.
	 */
	protected PdfPTable footer;
	/**
	 * Text drawn diagonally under each page's content, but only while watermarkPrinted is also
	 * true.
	 */
	protected String watermark;
	protected Object title;
	protected PdfWriter writer;
	protected Document document;
	/**
	 * Base font for textFont, title text, the watermark and the letterhead. open sets it, so
	 * methods that build fonts from it need an opened builder.
	 */
	protected BaseFont font;
	/**
	 * 10-point font used for plain objects given to add and createCell, and for page numbers.
	 */
	protected Font textFont;
	protected byte[] password;
	protected Thread creator;
	/**
	 * When true, onEndPage centres the page number halfway down the bottom margin.
	 */
	protected boolean pageNumber;
	/** the watermark text printed on each page; the letterhead's lines, on the first or on every page */
	protected boolean watermarkPrinted, letterHeadEveryPage;
	/**
	 * Lines that onStartPage draws at the top of the page, 14 points apart. When non-null, open
	 * enlarges the top margin to make room for them.
	 */
	protected String[] letterHead;
	/**
	 * Static, so setDefaultPageSize changes the size of every builder opened afterwards. open
	 * reads it through getPageSize, because no document exists yet.
	 */
	protected static Rectangle defaultPageSize = PageSize.A4;
	
	/**
	 * Leaves the document unopened, so a subclass can set letterHead and other fields before it
	 * calls open itself.
	 */
	protected PDFBuilder()
	{
		
	}
	public PDFBuilder(String fileName) throws Exception
	{
		this();
		// FileOutputStream creates or truncates the file before open starts the document on it.
		open(new FileOutputStream(fileName));
	}
	public PDFBuilder(OutputStream out) throws Exception
	{
		this();
		open(out);
	}
	/**
	 * Starts the document on out, in getPageSize(), with this builder hearing its page events.
	 */
	protected void open(OutputStream out) throws DocumentException
	{
		// Margins are left 36, right 36, top and bottom 54. The top is 36 without a letterhead, or
		// 50 plus 14 per line with one, so 3 lines give 92 points. The 14-point step matches the
		// line spacing in onStartPage, and the 54-point bottom leaves room for the page number
		// drawn at half of it.
		document = new Document(getPageSize(), 36, 36, letterHead == null ? 36 : 50 + 14 * letterHead.length, 54);
		writer = PdfWriter.getInstance(document, out);
		// The listener is registered before document.open, so the first page's events also reach
		// this builder.
		writer.setPageEvent(this);
		font = createBaseFont();
		// font and textFont must exist before document.open, because page events and add use them.
		textFont = new Font(font, 10);
		document.open();
	}
	public void add(Object object)
	{
		try {
			// An Element is added as it is. Anything else becomes String.valueOf text, so null
			// adds a paragraph reading "null". A DocumentException is rethrown as the unchecked
			// ExceptionConverter, so callers need no throws clause.
			document.add(object instanceof Element ? (Element) object : new Paragraph(String.valueOf(object), textFont));
		} catch (DocumentException e) {
			throw new ExceptionConverter(e);
		}
	}
	
	public void add(Object object, int line)
	{
	}
	public void add(Object object, boolean center)
	{
		Paragraph paragraph = new Paragraph();
		// A non-Element is wrapped as a Phrase inside a new Paragraph, so the alignment below can
		// apply to it. The paragraph then goes through add(Object) as an Element.
		paragraph.add(object instanceof Element ? (Element) object : new Phrase(String.valueOf(object), textFont));
		if (center)
			paragraph.setAlignment(Element.ALIGN_CENTER);
		add(paragraph);
	}
	
	public void addCentered(Object object)
	{
		add(object, true);

	}

	public void add(Object object, int x, int y)
	{
	}
	
	@Override
	public void close() throws IOException
	{
		// Closing the document finishes the last page, which fires onEndPage one final time.
		document.close();
		
	}
	public PdfWriter getWriter()
	{
		return writer;
	}
	/**
	 * Changes only the table's default cell, so it affects cells added by addCell afterwards. A
	 * size of 0 removes the border; any other size gives a BOX border of that width.
	 */
	public static void setBorder(PdfPTable table, int size)
	{
		table.getDefaultCell().setBorder(size == 0 ? Rectangle.NO_BORDER : Rectangle.BOX);
		table.getDefaultCell().setBorderWidth(size);
	}
	public Object getTitle()
	{
		return title;
	}
	public void addGap(int height)
	{
	}
	public void setLogicCode(String logicCode)
	{
	}
	public Rectangle getPageSize()
	{
		// Before open this gives defaultPageSize, which is what open itself uses to create the
		// Document; afterwards it gives the document's own size.
		return document == null ? defaultPageSize : document.getPageSize();
	}
	public void addTable(AbstractSQL query) throws Exception
	{
		addTable(query, true);
	}

	public void addTable(AbstractSQL query, boolean border) throws Exception
	{
		addTable(query, border, 0, false);
	}

	/**
	 * Every instance addTable overload ends here. The one-argument form means border true, leading
	 * 0 and autoWidths false.
	 */
	public static void addTable(PDFBuilder pdf, AbstractSQL query, boolean border, int leading, boolean autoWidths) throws Exception
	{
		pdf.add(createTable(query, border, leading, autoWidths));
	}
	
	public void addTable(AbstractSQL query, boolean border, int leading, boolean autoWidths) throws Exception
	{
		addTable(this, query, border, leading, autoWidths);
	}
	
	public float getY()
	{
		return 0;
	}
	public float getY(boolean userView)
	{
		return 0;
	}

	public float getLeftMargin()
	{
		return document.leftMargin();
	}
	public float getRightMargin()
	{
		return document.rightMargin();
	}
	public float getTopMargin()
	{
		return document.topMargin();
	}
	public float getBottomMargin()
	{
		return document.bottomMargin();
	}
	public String getLogicCode()
	{
		return null;
	}

	public PdfPCell createCenteredCell(Object value)
	{
		return createCell(value, Element.ALIGN_CENTER);
	}
	public Phrase createTitleText(String text, int size)
	{
		return createTitleText(text, size, BaseColor.BLACK);
	}
	public Phrase createTitleText(String text, int size, BaseColor color)
	{
		// Bold text in the builder's base font; the shorter overloads default to black and 14
		// points.
		return new Phrase(text, new Font(font, size, Font.BOLD, color));
	}
	public Phrase createTitleText(String text)
	{
		return createTitleText(text, 14);
	}
   
	public Object getFooter()
	{
		return footer;
	}
	
	public void setPassword(String pwd)
	{
	}
	public void setPassword(String pwd, int keyLength)
	{
	}
	protected void setPassword(byte[] bytes)
	{
	}
	public static BaseFont createBaseFont()
	{
		// A plain SansSerif font, so createBaseFont resolves it to the plain "Sans" file.
		return createBaseFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 10));
	}
	/**
	 * The DejaVu font (jasperreports-fonts) that stands for a Java font, embedded, so that a viewer
	 * without the standard PDF fonts still shows the text: Serif, Monospaced, or else Sans.
	 */
	public static BaseFont createBaseFont(java.awt.Font awtFont)
	{
		// Serif maps to "Serif", Monospaced or DialogInput to "SansMono", and every other family
		// to "Sans".
		String family = awtFont.getFamily().equals(java.awt.Font.SERIF) ? "Serif" : awtFont.getFamily().matches("Monospaced|DialogInput") ? "SansMono" : "Sans";
		// Bold comes first, then the slant: "Italic" for Serif and "Oblique" for the others. A
		// bold italic Monospaced font gives "BoldOblique", so the path ends
		// DejaVuSansMono-BoldOblique.ttf; a plain Serif font adds no suffix.
		String style = (awtFont.isBold() ? "Bold" : "") + (awtFont.isItalic() ? family.equals("Serif") ? "Italic" : "Oblique" : "");
		try {
			return BaseFont.createFont("net/sf/jasperreports/fonts/dejavu/DejaVu" + family + (style.isEmpty() ? "" : "-" + style) + ".ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
		} catch (DocumentException | IOException e) {
			// A font that cannot be loaded surfaces as the unchecked ExceptionConverter.
			throw new ExceptionConverter(e);
		}
	}
	
	public boolean printLetterHeadOnEveryPage()
	{
		return false;
	}

	public void printPageNumber(boolean printPageNumber)
	{
		// Read by onEndPage through getPageNumberRequired on every page end.
		pageNumber = printPageNumber;
	}
	
	public boolean printPageNumber()
	{
		return pageNumber;
	}

	public void printWatermark(boolean printWatermark)
	{
		// onEndPage draws the watermark only when this is true and watermark is non-null.
		watermarkPrinted = printWatermark;
	}
	
	public boolean printWatermark()
	{
		return watermarkPrinted;
	}

	public static PdfPTable createTable(AbstractSQL query) throws Exception
	{
		return createTable(query, true);
	}
	public static PdfPTable createTable(int columns) throws Exception
	{
		PdfPTable table = new PdfPTable(columns);
		// The table spans the full width between the margins.
		table.setWidthPercentage(100);
		return table;
	}
	
	public static PdfPTable createTable(AbstractSQL query, boolean border) throws Exception
	{
		return createTable(query, border, 0, false);
	}
	/**
	 * Fills a table with one bold title row and one row per query record. Each column's relative
	 * width is 3 plus the length of its longest title or value. Example: a title "Name" gives 7,
	 * and a value "Alexander" raises it to 12. These widths apply only when autoWidths is true.
	 * The loop reads the query to its end, and the fonts come from a fresh base font rather than a
	 * builder's.
	 */
	public static PdfPTable createTable(AbstractSQL query, boolean border, int leading, boolean autoWidths) throws Exception
	{
		int columns = query.getColumnCount();
		PdfPTable table = createTable(columns);
		setBorder(table, border ? 1 : 0);
		if (leading > 0)
			table.getDefaultCell().setLeading(leading, 0);
		// The title row repeats at the top of each page the table runs onto.
		table.setHeaderRows(1);
		Font title = new Font(createBaseFont(), 9, Font.BOLD), text = new Font(createBaseFont(), 9);
		int[] widths = new int[columns];
		for (int column = 1; column <= columns; column++) {
			table.addCell(new Phrase(query.getColumnTitle(column), title));
			widths[column - 1] = 3 + query.getColumnTitle(column).length();
		}
		while (query.next())
			for (int column = 1; column <= columns; column++) {
				table.addCell(new Phrase(query.getFormattedColumn(column), text));
				// Each formatted value is fetched a second time here to measure its length.
				widths[column - 1] = Math.max(widths[column - 1], 3 + query.getFormattedColumn(column).length());
			}
		if (autoWidths)
			table.setWidths(widths);
		return table;
	}
	public static PdfPTable createTable(int[] columnWidths) throws Exception
	{
		return null;
	}

	public PdfPCell createCell(Object object)
	{
		return createCell(object, Element.ALIGN_LEFT);
	}
	public PdfPCell createCell(Object object, int align)
	{
		return createCell(object, align, Rectangle.BOX);
	}
	public PdfPCell createCell(Object object, boolean border)
	{
		return createCell(object, Element.ALIGN_LEFT, border ? Rectangle.BOX : Rectangle.NO_BORDER);
	}
	public PdfPCell createCell(Object object, int alignment, int border) 
	{
		// A Phrase, including a Paragraph, keeps its own font. Any other object becomes
		// String.valueOf text in textFont. alignment takes an Element ALIGN constant and border a
		// Rectangle border mask.
		PdfPCell cell = new PdfPCell(object instanceof Phrase ? (Phrase) object : new Phrase(String.valueOf(object), textFont));
		cell.setHorizontalAlignment(alignment);
		cell.setBorder(border);
		return cell;
	}
	public boolean drawTable(PdfPTable table)
	{
		return false;
	}

	public boolean drawTable(PdfPTable table, float x, float y)
	{
		return false;
	}
	
	public boolean drawTable(PdfPTable table, float x, float y, float maxX, float maxY)
	{
		return false;
	}
	
	public int getPageNumber()
	{
		// The writer's current page number, the same value onEndPage prints.
		return writer.getPageNumber();
	}
	
	public Chunk createText(String text, int size, BaseColor color)
	{
		return null;
	}
	public Chunk createText(String text)
	{
		return null;
	}

	public Chunk createText(String text, int size)
	{
		return null;
	}
	
	public boolean getPageNumberRequired()
	{
		return printPageNumber();
	}

	public void pageCompleted()
	{
	}
	public void pageStarted()
	{
		
	}
	protected void setClosing()
	{
	}
	public int reorderPages(int pageNumbers[]) throws DocumentException
	{
		return 0;
	}
	public Document getDocument()
	{
		return document;
	}
	public static void setDefaultPageSize(Rectangle rect)
	{
		defaultPageSize = rect;
	}
	
	public static final MediaSizeName getDefaultPrinterPageSize()
	{
		return null;
	}
	
	public int getPageCount()
	{
		return 0;
	}
	public final void onOpenDocument(PdfWriter writer, Document document)
	{
	}
	/**
	 * Draws in this order: watermark, page number, footer.
	 */
	public final void onEndPage (PdfWriter writer, Document document)
	{
		if (watermarkPrinted && watermark != null) {
			// The watermark goes on the content under the page, so the body stays on top of it. It
			// is 48-point light grey, centred on the page and turned 45 degrees.
			com.itextpdf.text.pdf.PdfContentByte under = writer.getDirectContentUnder();
			Font grey = new Font(font, 48);
			grey.setColor(new com.itextpdf.text.BaseColor(225, 225, 225));
			ColumnText.showTextAligned(under, Element.ALIGN_CENTER, new Phrase(watermark, grey), document.getPageSize().getWidth() / 2, document.getPageSize().getHeight() / 2, 45);
		}
		// The number is centred between the margins at half the bottom margin; with the 54-point
		// margin that is 27 points above the page edge.
		if (getPageNumberRequired())
			ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER, new Phrase(String.valueOf(writer.getPageNumber()), textFont),
				(document.left() + document.right()) / 2, document.bottom() / 2, 0);
		if (footer != null) {
			// writeSelectedRows needs a total width, so it is set to the body width on each page.
			// Rows 0 to -1 write all rows, with the footer's top at the body's bottom, so it hangs
			// into the bottom margin.
			footer.setTotalWidth(document.right() - document.left());
			footer.writeSelectedRows(0, -1, document.left(), document.bottom(), writer.getDirectContent());
		}
	}
	public final void onStartPage(PdfWriter writer, Document document)
	{
		// the letterhead in the top margin, on the first page only unless on every page
		if (letterHead == null || writer.getPageNumber() > 1 && !letterHeadEveryPage)
			return;
		// The first baseline is 46 points below the top (36 plus the 10 subtracted in the call).
		// On an 842-point A4 page the lines sit at 796, 782 and so on.
		float y = document.getPageSize().getTop() - 36;
		for (int line = 0; line < letterHead.length; line++, y -= 14)
			ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_LEFT, new Phrase(letterHead[line], new Font(font, line == 0 ? 14 : 10)), document.left(), y - 10, 0);
		// After the first page's letterhead, the margins return to the plain 36-point top, so
		// later pages start higher.
		if (!letterHeadEveryPage)
			document.setMargins(36, 36, 36, 54);
	}
	public final void onCloseDocument(PdfWriter writer, Document document)
	{
	}
}
