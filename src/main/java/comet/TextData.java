/*
 * Edits a one-line text in place: dataChar holds the text, caretPosition an index from 0 to its
 * length, and width caps the length that typing can reach. setChar inserts at the caret,
 * handleKeyEvent applies the editing keys, and setText replaces the text and puts the caret at its
 * end; each change swaps in a new char array.
 */
package comet;

import java.awt.Font;
import java.awt.event.KeyEvent;

public class TextData implements DisplayableData, Data
  {
  /**
   * Replaced by a new array on every change rather than edited, and getDisplayChars returns this
   * same array.
   */
  protected char[] dataChar;
  protected char[] displayChar;
  protected int caretPosition;
  /**
   * Limits only setChar; setText accepts longer text, after which every typed character is
   * refused.
   */
  protected int width;
  protected boolean allowEmpty=true;
/**
 * this() runs first so the text starts as an empty array, never null.
 */
public TextData(int width){this();this.width=width;}
public TextData(String value,int size){this(size);setText(value);}
/**
 * value must not be null, as its length becomes the width, leaving no room to type more.
 */
public TextData(String value){this(value,value.length());}
private TextData(){dataChar=new char[0];}
/**
 * Clamps into 0..length, e.g. with 3 characters, 7 gives 3 and -2 gives 0.
 */
public void setCaretPosition(int column){caretPosition=Math.max(0,Math.min(column,dataChar.length));}
public double getValue(){return (0.0);}
public boolean isEmpty(){return (dataChar.length==0);}
public void setValue(double value){}
/**
 * Inserts the key at the caret while the text is shorter than its width.
 */
public boolean setChar(char key,boolean setMark){
  // At or above width the caretHitRight hook runs and the key is refused, e.g. width 5 holding
  // "abcde".
  if (dataChar.length>=width) {caretHitRight();return (false);}
  // Inserting at the caret relies on it staying within 0..length, which setCaretPosition and
  // setText keep.
  StringBuilder text=new StringBuilder(getText()).insert(caretPosition,key);
  dataChar=text.toString().toCharArray();
  caretPosition++;
  return (true);
  }
public Object getObject(){return (null);}
public void freeze(int color){}
public String getText(){return (new String(dataChar));}
public boolean isNumeric(){return (false);}
public void setObject(Object value){}
/**
 * A null value is stored as empty text.
 */
public void setText(String value){dataChar=(value==null?"":value).toCharArray();caretPosition=dataChar.length;}
/** Valid unless it is empty and may not be. */
public boolean isDataValid(){return (allowEmpty||!getText().isEmpty());}
public void setAllowEmpty(boolean flag){allowEmpty=flag;}
public boolean getAllowEmpty(){return (allowEmpty);}
public String getFormattedText(){return (null);}
public String getDescription(){return (null);}
public void setWidth(int size){width=size;}
public void setExitOnHitRight(boolean flag){}
protected void setCaret(){}
public int getCaretPosition(){return (caretPosition);}
public char getSizingChar(){return ('W');}
public char[] getDisplayChars(){return (dataChar);}
public void moveCaret(int position){setCaretPosition(caretPosition+position);}
public void moveCaretForward(){moveCaret(1);}
public void moveCaretBackward(){moveCaret(-1);}
/**
 * Handles the editing keys: backspace, delete, left, right, home and end.
 */
public boolean handleKeyEvent(KeyEvent key){
  StringBuilder text=new StringBuilder(getText());
  switch (key.getKeyCode()) {
    // Removes the character before the caret and steps back, e.g. "abc" with caret 2 becomes "ac"
    // with caret 1; at 0 nothing changes.
    case KeyEvent.VK_BACK_SPACE: if (caretPosition==0) return (false); text.deleteCharAt(--caretPosition); break;
    // Removes the character at the caret, which stays put; at the end nothing changes.
    case KeyEvent.VK_DELETE: if (caretPosition==dataChar.length) return (false); text.deleteCharAt(caretPosition); break;
    case KeyEvent.VK_LEFT: moveCaretBackward(); return (true);
    case KeyEvent.VK_RIGHT: moveCaretForward(); return (true);
    case KeyEvent.VK_HOME: setCaretPosition(0); return (true);
    case KeyEvent.VK_END: setCaretPosition(dataChar.length); return (true);
    // Returning false leaves unhandled keys to the caller.
    default: return (false);
    }
  // Only backspace and delete reach here, so only they rebuild the array.
  dataChar=text.toString().toCharArray();
  return (true);
  }
public void setEditor(DataEditor value){}
public void editingStarted(DataEditor editor){}
public boolean undoChanges(DataEditor editor){return (false);}
public int getDescriptionHilite(){return (0);}
public boolean isSecret(){return (false);}
public int getFrozen(){return (0);}
public boolean isExitOnHitRight(){return (false);}
public void setChars(char[] value){}
public char getDefaultChar(int offset){return ('\0');}
public boolean insertAllowed(){return (false);}
public boolean growthAllowed(){return (false);}
protected void caretHitRight(){}
protected void caretHitLeft(){}
public void editingStopped(DataEditor editor){}
public Font getFont(){return (null);}
public int getWidth(){return (width);}
  }
