package comet;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class MultilineDisplay extends LabeledComponent
{
  /**
   * All other constructors chain to this one.
   */
  public MultilineDisplay()
  {
  	// The casts fix which LabeledComponent constructor is chosen for the two null arguments.
  	super((JComponent)null,(JLabel)null);
  }

  public MultilineDisplay(MultilineEditor textArea, int captionWidth,
	  int width, String caption)
  {
  	this();
  }

  public MultilineDisplay(int rows, int columns)
  {
  	this();
  }

  public MultilineDisplay(int captionWidth, int width, String caption)
  {
  	this();
  }

  public MultilineDisplay(String caption, int rows, int columns)
  {
  	this();
  }
  
  public MultilineDisplay(String text,	int captionWidth, int width, String caption)
  {
  	this();
  }

  public String getText(boolean format)
  {
  	return null;
  }
  
  public void setProportionalSize(int width, int height)
  {
  }

  public final void setContent(JComponent content)
   {
   	
   }
    
   public MultilineEditor getEditor()
   {
   	return null;
   }

 
} // MultilineDisplay
