package comet;

import java.awt.event.KeyEvent;

public class TailData extends TextData
  {
  public TailData(int width){super(width);}
  public TailData(String value,int size){this();}
  /**
   * super(0) selects the TextData width constructor with a width of 0; the (value, size)
   * constructor ignores its arguments.
   */
  private TailData(){super(0);}
  /**
   * A character taken is followed by tailAction(false).
   */
  public boolean setChar(char key,boolean setMark){if(!super.setChar(key,setMark))return (false);tailAction(false);return (true);}
  public void setText(String value){super.setText(value);}
  public int getCaretPosition(){return (super.getCaretPosition());}
  public char[] getDisplayChars(){return (super.getDisplayChars());}
  public boolean handleKeyEvent(KeyEvent key){return (super.handleKeyEvent(key));}
  public boolean undoChanges(DataEditor editor){return (false);}
  protected boolean tailAction(boolean start){return (false);}
  }
