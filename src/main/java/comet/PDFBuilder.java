package comet;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

import javax.print.attribute.standard.MediaSizeName;

/**
 * Extends iText's page event helper and implements Closeable, which extends AutoCloseable, so a
 * builder can be opened in try-with-resources; its close() may throw IOException.
 */
public class PDFBuilder extends PdfPageEventHelper implements Closeable
{
	/**
	 * Text is an inner class, not a static one, so each instance needs an enclosing builder and is
	 * created as builder.new Text(...).
	 */
	public class Text extends Phrase
	{
		/**
		 * A bare null argument selects this constructor over Text(Object), because Chunk is the
		 * more specific type.
		 */
		public Text(Chunk chunk)
		{
		}
		/**
		 * Text(x, null) does not compile without a cast, since null fits both this Color form and
		 * the Font form below.
		 */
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
		/**
		 * Overloads are chosen by the static argument type. A java.awt.Color and an iText
		 * BaseColor therefore reach different methods, and an int reaches append(int) rather than
		 * append(Object). append(null) does not compile, because Font, Chunk, Color and BaseColor
		 * are unrelated types.
		 */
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
		/**
		 * A literal null second argument is ambiguous among the Font, Color and BaseColor
		 * two-argument forms and must be cast.
		 */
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
	protected PdfPTable footer;
	protected String watermark;
	protected Object title;
	protected PdfWriter writer;
	protected Document document;
	protected BaseFont font;
	protected Font textFont;
	protected byte[] password;
	protected Thread creator;
	
	/**
	 * Protected, so only package comet and subclasses can call it directly. The public
	 * constructors call it before anything else.
	 */
	protected PDFBuilder()
	{
		
	}
	/**
	 * Both public constructors take one reference argument, so a literal null must be cast to
	 * String or OutputStream.
	 */
	public PDFBuilder(String fileName) throws Exception
	{
		this();
	}
	public PDFBuilder(OutputStream out) throws Exception
	{
		this();
	}
	public void add(Object object)
	{
	}
	
	public void add(Object object, int line)
	{
	}
	public void add(Object object, boolean center)
	{
	}
	
	public void addCentered(Object object)
	{

	}

	public void add(Object object, int x, int y)
	{
	}
	
	@Override
	public void close() throws IOException
	{
		
	}
	public PdfWriter getWriter()
	{
		return null;
	}
	public static void setBorder(PdfPTable table, int size)
	{
	}
	public Object getTitle()
	{
		return null;
	}
	public void addGap(int height)
	{
	}
	public void setLogicCode(String logicCode)
	{
	}
	public Rectangle getPageSize()
	{
		return null;
	}
	public void addTable(AbstractSQL query) throws Exception
	{
	}

	public void addTable(AbstractSQL query, boolean border) throws Exception
	{
	}

	public static void addTable(PDFBuilder pdf, AbstractSQL query, boolean border, int leading, boolean autoWidths) throws Exception
	{
	}
	
	public void addTable(AbstractSQL query, boolean border, int leading, boolean autoWidths) throws Exception
	{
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
		return 0;
	}
	public float getRightMargin()
	{
		return 0;
	}
	public float getTopMargin()
	{
		return 0;
	}
	public float getBottomMargin()
	{
		return 0;
	}
	public String getLogicCode()
	{
		return null;
	}

	public PdfPCell createCenteredCell(Object value)
	{
		return null;
	}
	public Phrase createTitleText(String text, int size)
	{
		return null;
	}
	public Phrase createTitleText(String text, int size, BaseColor color)
	{
		return null;
	}
	public Phrase createTitleText(String text)
	{
		return null;
	}
   
	public Object getFooter()
	{
		return null;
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
		return null;
	}
	
	public boolean printLetterHeadOnEveryPage()
	{
		return false;
	}

	public void printPageNumber(boolean printPageNumber)
	{
	}
	
	public boolean printPageNumber()
	{
		return false;
	}

	public void printWatermark(boolean printWatermark)
	{
	}
	
	public boolean printWatermark()
	{
		return false;
	}

	/**
	 * createTable(null) does not compile because null fits both AbstractSQL and int[].
	 * createTable(int) never matches a null.
	 */
	public static PdfPTable createTable(AbstractSQL query) throws Exception
	{
		return null;
	}
	public static PdfPTable createTable(int columns) throws Exception
	{
		return null;
	}
	
	public static PdfPTable createTable(AbstractSQL query, boolean border) throws Exception
	{
		return null;
	}
	public static PdfPTable createTable(AbstractSQL query, boolean border, int leading, boolean autoWidths) throws Exception
	{
		return null;
	}
	public static PdfPTable createTable(int[] columnWidths) throws Exception
	{
		return null;
	}

	public PdfPCell createCell(Object object)
	{
		return null;
	}
	public PdfPCell createCell(Object object, int align)
	{
		return null;
	}
	public PdfPCell createCell(Object object, boolean border)
	{
		return null;
	}
	public PdfPCell createCell(Object object, int alignment, int border) 
	{
		return null;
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
		return 0;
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
		return false;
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
		return null;
	}
	public static void setDefaultPageSize(Rectangle rect)
	{
	}
	
	/**
	 * Static and final, so no subclass can declare a static method with this signature to hide it.
	 */
	public static final MediaSizeName getDefaultPrinterPageSize()
	{
		return null;
	}
	
	public int getPageCount()
	{
		return 0;
	}
	/**
	 * iText's PdfWriter calls these callbacks on the page event set on it. They are final, so
	 * subclasses of the builder cannot replace them.
	 */
	public final void onOpenDocument(PdfWriter writer, Document document)
	{
	}
	public final void onEndPage (PdfWriter writer, Document document)
	{
	}
	public final void onStartPage(PdfWriter writer, Document document)
	{
	}
	public final void onCloseDocument(PdfWriter writer, Document document)
	{
	}
}
