/*
 * A labeled component around a line-wrapping MultilineEditor in a ScrollPane, with an optional
 * caption label. The constructor taking caption, rows and columns builds the editor, and getText
 * and setProportionalSize forward to it.
 */
package comet;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class MultilineDisplay extends LabeledComponent
{
  /** the text area, in a ScrollPane as the content */
  protected MultilineEditor editor;
  public MultilineDisplay()
  {
  	super(null, null);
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
  	editor = new MultilineEditor();
  	editor.setRows(rows);
  	editor.setColumns(columns);
  	editor.setLineWrap(true);
  	// Wrapped in ScrollPane, the ancestor that the editor's size setters look up.
  	setContent(new ScrollPane(editor));
  	// A null caption sets no label.
  	if (caption != null)
  	    setLabel(new JLabel(caption));
  }
  
  public MultilineDisplay(String text,	int captionWidth, int width, String caption)
  {
  	this();
  }

  public String getText(boolean format)
  {
  	return editor.getText(format);
  }
  
  public void setProportionalSize(int width, int height)
  {
  	editor.setProportionalSize(width, height);
  }

  public final void setContent(JComponent content)
   {
   	super.setContent(content);
   }
    
   public MultilineEditor getEditor()
   {
   	return editor;
   }

 
} // MultilineDisplay
