package comet;

import java.awt.Font;
import java.awt.event.KeyEvent;

public class TextData implements DisplayableData
  {
  /**
   * These fields are never assigned here, so subclasses see dataChar and displayChar as null and
   * caretPosition as 0.
   */
  protected char[] dataChar;
  protected char[] displayChar;
  protected int caretPosition;
/**
 * Every public constructor drops its width, value and size and chains to the private no-argument
 * one.
 */
public TextData(int width){this();}
public TextData(String value,int size){this();}
public TextData(String value){this();}
private TextData(){}
public void setCaretPosition(int column){}
public double getValue(){return (0.0);}
public boolean isEmpty(){return (false);}
public void setValue(double value){}
/**
 * Returns false for every key, whatever setMark is.
 */
public boolean setChar(char key,boolean setMark){return (false);}
public Object getObject(){return (null);}
public void freeze(int color){}
public String getText(){return (null);}
public boolean isNumeric(){return (false);}
public void setObject(Object value){}
public void setText(String value){}
public boolean isDataValid(){return (false);}
public void setAllowEmpty(boolean flag){}
public boolean getAllowEmpty(){return (false);}
public String getFormattedText(){return (null);}
public String getDescription(){return (null);}
public void setWidth(int size){}
public void setExitOnHitRight(boolean flag){}
protected void setCaret(){}
public int getCaretPosition(){return (0);}
public char getSizingChar(){return ('\0');}
public char[] getDisplayChars(){return (null);}
/**
 * moveCaret and the forward and backward moves leave caretPosition unchanged.
 */
public void moveCaret(int position){}
public void moveCaretForward(){}
public void moveCaretBackward(){}
/**
 * Returns false, so no key event is reported as handled.
 */
public boolean handleKeyEvent(KeyEvent key){return (false);}
public void setEditor(DataEditor value){}
public void editingStarted(DataEditor editor){}
public boolean undoChanges(DataEditor editor){return (false);}
public int getDescriptionHilite(){return (0);}
public boolean isSecret(){return (false);}
public int getFrozen(){return (0);}
public boolean isExitOnHitRight(){return (false);}
/**
 * The array is not stored; getDisplayChars still returns null.
 */
public void setChars(char[] value){}
public char getDefaultChar(int offset){return ('\0');}
public boolean insertAllowed(){return (false);}
public boolean growthAllowed(){return (false);}
protected void caretHitRight(){}
protected void caretHitLeft(){}
public void editingStopped(DataEditor editor){}
public Font getFont(){return (null);}
public int getWidth(){return (0);}
  }
