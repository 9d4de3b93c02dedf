package comet;

import com.bilogicsys.core.IntegerList;
import com.bilogicsys.core.StringList;

import java.util.Collection;

/**
 * Every constructor passes null data and a null description to DataDisplay. The casts decide which
 * super constructor is called.
 */
public class ChoiceDisplay extends DataDisplay {
  /** the choices shown */
  protected ChoiceData data;

  public ChoiceDisplay(Collection<String> cc) {
	super((DisplayableData)null, (String)null);
  }
  public ChoiceDisplay(Collection<String> cc, String description) {
	super((DisplayableData)null, (String)null);
  }
  public ChoiceDisplay(StringList choice) {
	super((DisplayableData)null, (String)null);
  }
  public ChoiceDisplay(StringList choice, String description) {
	super((DisplayableData)null, (String)null);
  }
  public ChoiceDisplay(String choice) {
	super((DisplayableData)null, (String)null);
  }
  public ChoiceDisplay(String choice, String description) {
	super((DisplayableData)null, (String)null);
  }
  public ChoiceDisplay(String choice[]) {
	this(choice, null);
  }
  public ChoiceDisplay(String choice[], String description) {
	super((DisplayableData)null, (String)null);
	data = new ChoiceData(choice);
	setContent(new DataEditor(data));
	if (description != null)
		setLabel(new javax.swing.JLabel(description));
  }
  
  
  /**
   * Private, so callers must supply choices.
   */
  private ChoiceDisplay() {
	super((DisplayableData)null, (String)null);
  }
  public int getIndex() {
	return data.getIndex();
  }
  public void setIndex(int index) {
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
