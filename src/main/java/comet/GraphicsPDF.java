package comet;

import com.itextpdf.text.Rectangle;

import java.awt.Graphics;
import java.io.OutputStream;

/**
 * a PDF whose content is drawn through a {@link Graphics} object.
 */
public abstract class GraphicsPDF extends PDF
    {
    /**
     * the current paper size
     */
    protected PaperSize paperSize;
    /**
     * Private, so a PDF cannot be created without a paper size, title and output stream.
     */
    private GraphicsPDF ()
	{
        }
    /**
     * create the GraphicsPDF
     * @param newSize the size to use for this entire page
     * @param title the title of the document
     * @param outputStream where to place the contents of the document
     */
    public GraphicsPDF (PaperSize newSize, String title, OutputStream outputStream)
	{
	this ();
	paperSize = newSize;
	output = outputStream;
        }
    /**
     * return the page size
     */
    @Override public Rectangle getPageSize ()
	{
        return (paperSize.getRectangle ());
        }
    /**
     * return the number of points to skip on the left as margin, prior to real
     * content
     */
    @Override public float getLeftMargin ()
	{
        // All four margins are 0 points, so content may start at the page edge.
        return (0);
        }
    /**
     * return the number of points to skip on the right as margin, prior to real
     * content
     */
    @Override public float getRightMargin ()
	{
        // 0 points, the same as the left margin.
        return (0);
        }
    /**
     * return the number of points to skip on the top as margin, prior to real
     * content
     */
    @Override public float getTopMargin ()
	{
        // 0 points, the same as the side margins.
        return (0);
        }
    /**
     * return the number of points to skip on the bottom as margin, prior to real
     * content
     */
    @Override public float getBottomMargin ()
	{
        // 0 points, so nothing reserves space at the foot of the page.
        return (0);
        }
    /**
     * return true if you choose to have a page number added at the base of the page.
     */
    @Override public boolean getPageNumberRequired ()
	{
        // False, so no page number is added at the base of the page.
        return (false);
        }
    /**
     * return the paper size for this page
     */
    public PaperSize getPaperSize ()
	{
        return (paperSize);
        }
    /**
     * the graphics used to draw on this page
     */
    protected Graphics getGraphics()
	{
        // a Graphics over the current page
        return (createGraphics ());
        }
    }
