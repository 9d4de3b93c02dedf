/*
 * Shows a ChoiceData list in a DataEditor, optionally labelled, inside a DataDisplay. Index reads
 * and writes go straight to that ChoiceData. Only the String[] constructors create it.
 */
package comet;

import com.bilogicsys.core.IntegerList;
import com.bilogicsys.core.StringList;

import java.util.Collection;

/**
 * Every constructor passes null data and a null description to DataDisplay.
 */
public class ChoiceDisplay extends DataDisplay {
  /** the choices shown */
  protected ChoiceData data;

  public ChoiceDisplay(Collection<String> cc) {
	super(null, null);
  }
  public ChoiceDisplay(Collection<String> cc, String description) {
	super(null, null);
  }
  public ChoiceDisplay(StringList choice) {
	super(null, null);
  }
  public ChoiceDisplay(StringList choice, String description) {
	super(null, null);
  }
  public ChoiceDisplay(String choice) {
	super(null, null);
  }
  public ChoiceDisplay(String choice, String description) {
	super(null, null);
  }
  public ChoiceDisplay(String choice[]) {
	// Delegates with no description, so no label is made.
	this(choice, null);
  }
  public ChoiceDisplay(String choice[], String description) {
	super(null, null);
	// The new ChoiceData starts on the first choice.
	data = new ChoiceData(choice);
	setContent(new DataEditor(data));
	// A label is added only when a description is given.
	if (description != null)
		setLabel(new javax.swing.JLabel(description));
  }
  
  
  private ChoiceDisplay() {
	super(null, null);
  }
  public int getIndex() {
	return data.getIndex();
  }
  public void setIndex(int index) {
	// ChoiceData clamps the index and does not repaint, hence the repaint here.
	data.setIndex(index);
	repaint();
  }
  public Object getStorableValue(Class<?> c) {
	return null;
  }
  public void setChoice(String choice) {
  }
  public void setChoice(IntegerList list) {
  }
  public void setChoice(Collection<String> cc) {
  }
  public void setChoice(String[] choice) {
  }
  
}
