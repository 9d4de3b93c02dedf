package comet;

import java.awt.event.KeyEvent;

public class TailData extends TextData
  {
  public TailData(int width){this();}
  public TailData(String value,int size){this();}
  /**
   * super(0) selects the TextData width constructor with a width of 0; the public constructors
   * ignore width, value and size.
   */
  private TailData(){super(0);}
  public boolean setChar(char key,boolean setMark){return (false);}
  public void setText(String value){}
  public int getCaretPosition(){return (0);}
  public char[] getDisplayChars(){return (null);}
  public boolean handleKeyEvent(KeyEvent key){return (false);}
  public boolean undoChanges(DataEditor editor){return (false);}
  protected boolean tailAction(boolean start){return (false);}
  }
