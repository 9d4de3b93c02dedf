package comet;

import com.itextpdf.text.Rectangle;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.print.Paper;

public class PaperSize
{
	public PaperSize(int size, int orientation)
	{
		this();
	}
	/**
	 * Private, so every PaperSize built outside this class comes from PaperSize(int, int).
	 */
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
		return null;
	}
	public int getPaperType()
	{
		return 0;
	}
	public Paper getPaper()
	{
		return null;
	}
	public int getOrientation()
	{
		return 0;
	}
}
