/*
 * A JTextArea that also answers the Data, FocusManagable and MessageHandler interfaces. Its size
 * setters act on the enclosing ScrollPane, found by walking up the component tree, so they work
 * only once the editor sits inside one. getText(boolean) returns the plain text whatever the flag.
 */
package comet;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

public class MultilineEditor
    extends JTextArea
    implements Data, FocusManagable, MessageHandler
{
    public MultilineEditor()
    {
    }   
	

    public MultilineEditor(String name)
    {
  	  this();	    
    }
    
    
    public void setColumns(int width)
    {
	super.setColumns(width);
    }
    
     public double getValue()
	{
		return 0d;
	}
	
     public boolean isEmpty()
	{
		return false;
	}
	
    public void message(Object v, boolean ss)
    {

    }

     public void setValue(double v)
	{

	}

     public Object getObject()
	{
		return null;
	}
		
    public String getText(boolean  preserve)
    {
    	// the text as typed, its lines and spaces kept
    	return getText();
    }

    public boolean isNumeric()
    {
    	return false;
    }

   public void setProportionalSize(int width, int height)
   {
	getScrollPane().setProportionalSize(width, height);
   }


      public void setObject(Object v)
	{

	}
     
 public boolean isDataValid()
       {
       	return false;
       }
       
      public Component getVisibleComponent()
      {
      	return null;
      }
      
      public boolean needKey(KeyEvent ke)
      {
      	return false;
      }
      
      public void setAllowEmpty(boolean v)
      {
      }
     
      public boolean getAllowEmpty()
      {
      	return false;
      }

      public String getFormattedText()
      {
      	return null;
      }

     public void setPreferredWidth(int width)
     {
	getScrollPane().setPreferredWidth(width);
     }
  
     public void setPreferredHeight(int height)
     {
	getScrollPane().setPreferredHeight(height);
     }


     public ScrollPane getScrollPane()
     {
     	// SwingUtilities.getAncestorOfClass returns null when no ScrollPane encloses the editor,
     	// and the size setters then throw NullPointerException.
     	return (ScrollPane) javax.swing.SwingUtilities.getAncestorOfClass(ScrollPane.class, this);
    }
    

}
