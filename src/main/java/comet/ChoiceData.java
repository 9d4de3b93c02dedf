/*
 * Holds a list of strings with one of them selected and serves the selection as DisplayableData
 * text. Letters jump to the next choice with that initial, and arrow keys step round the list. The
 * index is the numeric value, and width is the longest choice, used for sizing.
 */
package comet;

import com.bilogicsys.core.IntegerList;
import com.bilogicsys.core.StringList;

import java.awt.Font;
import java.awt.event.KeyEvent;

public class ChoiceData implements DisplayableData {
  /** the choices, the one shown, the width of the longest */
  protected String[] choices = new String[0];
  /**
   * After setIndex, index lies in 0..length-1 whenever choices exist; width is set only by
   * setChoice(String[]).
   */
  protected int index, width;

  public ChoiceData(StringList list) {
	this(list.toArray(new String[0]));
  }
  public ChoiceData(String[] s) {
	this();
	// setChoice also resets index to 0 and recomputes width.
	setChoice(s);
  }
  public ChoiceData(String s) {
  }
  private ChoiceData() {
  }
  public void setCaretPosition(int i) {
  }
  public double getValue() {
	return index;
  }
  public boolean isEmpty() {
	return choices.length == 0;
  }
  public void setValue(double d) {
	// The cast truncates before clamping, so 2.7 selects index 2 and -3 selects 0.
	setIndex((int) d);
  }
  public boolean setChar(char c, boolean allowEmpty) {
	// the next choice that starts with the letter, past the last back to the first
	for (int step = 1; step <= choices.length; step++) {
		// Starting at step 1 checks the current choice last. For example, with
		// "Apple","Banana","Avocado" at index 0, 'a' skips Banana and lands on Avocado (index 2).
		// With no choices the loop never runs and false is returned.
		int next = (index + step) % choices.length;
		// Empty choices are skipped to avoid charAt on them, and the match ignores case.
		if (!choices[next].isEmpty() && Character.toUpperCase(choices[next].charAt(0)) == Character.toUpperCase(c)) {
			index = next;
			return true;
		}
	}
	return false;
  }
  public Object getObject() {
	return null;
  }
  public int getIndex() {
	return index;
  }
  public void setIndex(int i) {
	// Clamps into range: with 3 choices, 9 gives 2 and -1 gives 0. With none, min gives -1 and max
	// lifts it to 0, which getText guards through isEmpty.
	index = Math.max(0, Math.min(i, choices.length - 1));
  }
  public String getText() {
	return isEmpty() ? "" : choices[index];
  }
  public boolean isNumeric() {
	return false;
  }
  public void setObject(Object o) {
  }
  public void setText(String s) {
	// Text that is not a choice gives indexOf -1, which clamps to 0, selecting the first choice.
	setIndex(java.util.Arrays.asList(choices).indexOf(s));
  }
  public boolean isDataValid() {
	return true;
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
	return 'W';
  }
  public char[] getDisplayChars() {
	return getText().toCharArray();
  }
  public void moveCaret(int i) {
  }
  public void moveCaretForward() {
  }
  public void moveCaretBackward() {
  }
  public boolean handleKeyEvent(KeyEvent e) {
	// the arrows step through the choices
	int code = e.getKeyCode(), step = code == KeyEvent.VK_DOWN || code == KeyEvent.VK_RIGHT ? 1 : code == KeyEvent.VK_UP || code == KeyEvent.VK_LEFT ? -1 : 0;
	// Returning false for non-arrow keys or an empty list lets the editor leave the event
	// unconsumed.
	if (step == 0 || isEmpty())
		return false;
	// Adding the length before the modulo keeps a backward step in range: index 0, step -1, with 3
	// choices gives (0-1+3)%3 = 2.
	index = (index + step + choices.length) % choices.length;
	return true;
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
  public void setChoice(String s) {
  }
  public void setChoice(StringList list) {
	setChoice(list.toArray(new String[0]));
  }
  public void setChoice(IntegerList list) {
  }
  public void setChoice(String[] s) {
	// The given array itself is kept, so later changes to it show in the choices.
	choices = s;
	index = 0;
	// The longest choice's length, 0 for an empty array; "Yes","Maybe" gives 5.
	width = java.util.Arrays.stream(s).mapToInt(String::length).max().orElse(0);
  }
  public void editingStopped(DataEditor dataEditor) {
  }
  public Font getFont() {
	return null;
  }
  public int getWidth() {
	return width;
  }
}
