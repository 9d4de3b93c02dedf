/*
 * A mouse listener that turns a click into a press of the given component on the Form that
 * contains it.
 */
package comet;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class MousePressed extends MouseAdapter
{
  private Component component;

  private MousePressed()
  {
  }
	

    public MousePressed(Component c)
    {
    	this();
    	component = c;
    }
    
    
    
public void mouseClicked(MouseEvent me)
    {
    	// pressed on the component's form, as a button is
    	Form form = Form.getForm(component);
    	// While the component is in no form, a click does nothing.
    	if (form != null) form.pressed(component);
    }
}
