package comet;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on a row of the frame accepts that row.
 */
public class LookupMouseAdapter extends MouseAdapter
{
  private LookupFrame frame;

  /**
   * Private, so an adapter can only be made through the public constructor that takes a
   * LookupFrame.
   */
  private LookupMouseAdapter()
  {
  }
   

   public LookupMouseAdapter(LookupFrame frame)
   {
   	this();
   	this.frame = frame;
   }  
  


  public void mouseClicked(MouseEvent e)
  {
  	int row = frame.getRows().locationToIndex(e.getPoint());
  	if (row < 0)
  		return;
  	frame.getList().setValuePosition(row);
  	frame.getList().acceptValue();
  }
  
}
