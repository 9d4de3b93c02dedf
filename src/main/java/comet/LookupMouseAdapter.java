package comet;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class LookupMouseAdapter extends MouseAdapter
{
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
   }  
  


  public void mouseClicked(MouseEvent e)
  {
  }
  
}
