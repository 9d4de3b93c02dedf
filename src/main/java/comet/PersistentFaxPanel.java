package comet;

import java.awt.Graphics;
import java.io.ObjectInputStream;

/**
 * A panel of fixed page size whose content can be read from a data stream.
 */
public class PersistentFaxPanel extends PersistentPanel
{
	public PersistentFaxPanel(int pageWidth, int pageHeight, ObjectInputStream in)
	{
		this(pageWidth, pageHeight);
		setDataStream(in);
	}
	public PersistentFaxPanel(int pageWidth, int pageHeight)
	{
		super(pageWidth, pageHeight);
	}
	public PersistentFaxPanel()
	{
	}
	
	@Override
	public boolean setDataStream(ObjectInputStream in)
	{
		// a fax page: white paper under the page read
		setBackground(java.awt.Color.WHITE);
		return super.setDataStream(in);
	}
	/**
	 * Overrides Swing's paintComponent, which Swing calls with this component's Graphics whenever
	 * the panel repaints.
	 */
	@Override
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
	}
}
