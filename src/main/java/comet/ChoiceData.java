package comet;

import com.bilogicsys.core.IntegerList;
import com.bilogicsys.core.StringList;

import java.awt.Font;
import java.awt.event.KeyEvent;

/**
 * The choice list comes from a StringList, a String array or a single String. Caret, display
 * characters and key handling come from DisplayableData.
 */
public class ChoiceData implements DisplayableData {

  public ChoiceData(StringList list) {
  }
  public ChoiceData(String[] s) {
  }
  public ChoiceData(String s) {
  }
  /**
   * Private, so a choice list must be supplied at construction.
   */
  private ChoiceData() {
  }
  public void setCaretPosition(int i) {
  }
  public double getValue() {
	return 0;
  }
  public boolean isEmpty() {
	return false;
  }
  public void setValue(double d) {
  }
  /**
   * allowEmpty is passed on each call rather than read from getAllowEmpty.
   */
  public boolean setChar(char c, boolean allowEmpty) {
	return false;
  }
  public Object getObject() {
	return null;
  }
  public int getIndex() {
	return 0;
  }
  public void setIndex(int i) {
  }
  public String getText() {
	return null;
  }
  public boolean isNumeric() {
	return false;
  }
  public void setObject(Object o) {
  }
  public void setText(String s) {
  }
  public boolean isDataValid() {
	return false;
  }
  public void setAllowEmpty(boolean b) {
  }
  public boolean getAllowEmpty() {
	return false;
  }
  public String getFormattedText() {
	return null;
  }
  public String getDescription() {
	return null;
  }
  public void setWidth(int i) {
  }
  public int getCaretPosition() {
	return 0;
  }
  public char getSizingChar() {
	return '\0';
  }
  public char[] getDisplayChars() {
	return null;
  }
  public void moveCaret(int i) {
  }
  public void moveCaretForward() {
  }
  public void moveCaretBackward() {
  }
  public boolean handleKeyEvent(KeyEvent e) {
	return false;
  }
  public void setEditor(DataEditor dataEditor) {
  }
  public void editingStarted(DataEditor dataEditor) {
  }
  public boolean undoChanges(DataEditor dataEditor) {
	return false;
  }
  public int getDescriptionHilite() {
	return 0;
  }
  public boolean isSecret() {
	return false;
  }
  public int getFrozen() {
	return 0;
  }
  public boolean isExitOnHitRight() {
	return false;
  }
  /**
   * Four overloads replace the choices. The IntegerList form has no matching constructor.
   */
  public void setChoice(String s) {
  }
  public void setChoice(StringList list) {
  }
  public void setChoice(IntegerList list) {
  }
  public void setChoice(String[] s) {
  }
  public void editingStopped(DataEditor dataEditor) {
  }
  public Font getFont() {
	return null;
  }
  public int getWidth() {
	return 0;
  }
}
