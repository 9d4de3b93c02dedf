package comet;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class MousePressed extends MouseAdapter
{
  /**
   * Private, so a listener is always created with the Component it belongs to.
   */
  private MousePressed()
  {
  }
	

    public MousePressed(Component c)
    {
    	this();
    }
    
    
    
public void mouseClicked(MouseEvent me)
    {
    }
}
