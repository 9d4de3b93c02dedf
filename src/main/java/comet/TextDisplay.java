/*
 * Shows a DataEditor over a TextData; every public constructor ends in (tooltip, size, value),
 * with null tooltip, size 20 or empty text filled in where not given.
 */
package comet;

public class TextDisplay extends DataDisplay
  {
  /**
   * The size is the value's length, so value must not be null here.
   */
  public TextDisplay(String tooltip,String value){this(tooltip,value.length(),value);}
  /** Its editor over a text of size characters, the tooltip on it. */
  public TextDisplay(String tooltip,int size,String value){this();setContent(new DataEditor(new TextData(value==null?"":value,size)));getContent().setToolTipText(tooltip);}
  public TextDisplay(String tooltip){this(tooltip,20,"");}
  public TextDisplay(int size,String value){this(null,size,value);}
  public TextDisplay(int size){this(null,size,"");}
  public TextDisplay(String tooltip,int size){this(tooltip,size,"");}
  private TextDisplay(){super(null, null);}
  public void setColumns(int value){}
  }
