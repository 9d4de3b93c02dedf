/*
 * Pairs a Page paper constant with an orientation constant and converts them to an AWT Paper and
 * an iText Rectangle in points. getPaper maps letter, A3 and B5 to their MediaSize and anything
 * else to A4, with half-inch imageable margins. getRectangle swaps width and height for the
 * landscape orientations.
 */
package comet;

import com.itextpdf.text.Rectangle;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.print.Paper;

import javax.print.attribute.standard.MediaSize;

public class PaperSize implements java.io.Serializable
{
	protected int size;
	protected int orientation;
	public PaperSize(int size, int orientation)
	{
		this();
		this.size = size;
		this.orientation = orientation;
	}
	private PaperSize()
	{
	}
	public Dimension getSize(double factor)
	{
		return null;
	}
	public Dimension getSize()
	{
		return null;
	}
	
	public Image getImage()
	{
		return null;
	}
	public Rectangle getRectangle()
	{
		// the paper in points, as getPaper gives it, turned for a landscape orientation
		Paper paper = getPaper();
		boolean turned = orientation == Page.ORIENTATION_LANDSCAPE || orientation == Page.ORIENTATION_REVERSE_LANDSCAPE;
		return new Rectangle((float) (turned ? paper.getHeight() : paper.getWidth()), (float) (turned ? paper.getWidth() : paper.getHeight()));
	}
	public int getPaperType()
	{
		return size;
	}
	public Paper getPaper()
	{
		MediaSize media = size == Page.PAPER_LETTER ? MediaSize.NA.LETTER : size == Page.PAPER_A3 ? MediaSize.ISO.A3
			: size == Page.PAPER_B5 ? MediaSize.ISO.B5 : MediaSize.ISO.A4;
		// Inches times 72 gives points; A4 at about 8.27 by 11.69 inches comes to roughly 595 by
		// 842.
		double width = media.getX(MediaSize.INCH) * 72, height = media.getY(MediaSize.INCH) * 72;
		Paper paper = new Paper();
		paper.setSize(width, height);
		// The imageable area begins 36 points in from each edge, so it is 72 points narrower and
		// shorter than the paper.
		paper.setImageableArea(36, 36, width - 72, height - 72);
		return paper;
	}
	public int getOrientation()
	{
		return orientation;
	}
}
