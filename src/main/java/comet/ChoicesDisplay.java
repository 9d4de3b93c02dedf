/*
 * Lays out one radio button per choice in a panel that is itself Data, wrapped in a
 * LabeledComponent with an optional label. The selected button's position is the choice index, so
 * getIndex and setIndex map straight onto the panel's child order.
 */
package comet;

import com.bilogicsys.core.StringList;

import java.util.Collection;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Every constructor hands a null component and a null label to LabeledComponent.
 */
public class ChoicesDisplay extends LabeledComponent {
  /** the radio buttons of the choices */
  protected ChoicesPanel panel;

  public ChoicesDisplay(Collection<String> cc, String description) {
	super(null, null);
  }
  public ChoicesDisplay(Collection<String> cc) {
	super(null, null);
  }
  public ChoicesDisplay(String choice[], String description) {
	super(null, null);
	// The array is copied into a StringList because ChoicesPanel takes only that type.
	StringList list = new StringList();
	java.util.Collections.addAll(list, choice);
	// The panel is also kept in a field so getIndex and setIndex can reach it.
	setContent(panel = new ChoicesPanel(list));
	if (description != null)
		setLabel(new JLabel(description));
  }
  public ChoicesDisplay(String choice) {
	super(null, null);
  }
  public ChoicesDisplay(String choice, String description) {
	super(null, null);
  }
  public ChoicesDisplay(String choice[]) {
	this(choice, null);
  }

  private ChoicesDisplay() {
	super(null, null);
  }
  
  public int getIndex() {
	return panel.getIndex();
  }
  public void setIndex(int index) {
	panel.setIndex(index);
  }
  public void setChoices(StringList list) {
  }
  public void setChoices(String choice) {
  }
  public void setChoices(Collection<String> cc) {
  }
  
  /**
   * Its children are only the radio buttons, added in choice order, so a child's position equals
   * its choice index.
   */
  static class ChoicesPanel extends JPanel implements Data {

	public ChoicesPanel(StringList list) {
	  setChoices(list);
	}
	private ChoicesPanel() {
	}
	public double getValue() {
	  // The value is the selected index, or -1 when no button is selected.
	  return getIndex();
	}
	public boolean isEmpty() {
	  // Empty means no buttons, not no selection.
	  return getComponentCount() == 0;
	}
	public void setValue(double d) {
	}
	public Object getObject() {
	  return null;
	}
	public int getIndex() {
	  // the selected button's place, -1 with none
	  for (int index = 0; index < getComponentCount(); index++)
		if (((javax.swing.JRadioButton) getComponent(index)).isSelected())
		  return index;
	  return -1;
	}
	public void setIndex(int index) {
	  ((javax.swing.JRadioButton) getComponent(index)).setSelected(true);
	}
	public String getText() {
	  // With no selection the text is ""; otherwise it is the selected button's label.
	  return getIndex() < 0 ? "" : ((javax.swing.JRadioButton) getComponent(getIndex())).getText();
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
	public void setChoices(StringList list) {
	  // a radio button a choice, in one group, the first selected
	  removeAll();
	  // A fresh group per call keeps the old buttons out of the new selection set.
	  javax.swing.ButtonGroup group = new javax.swing.ButtonGroup();
	  for (String choice : list) {
		// Each button is added after this test, so only the first sees a count of 0 and starts
		// selected; an empty list leaves nothing selected.
		javax.swing.JRadioButton button = new javax.swing.JRadioButton(choice, getComponentCount() == 0);
		group.add(button);
		add(button);
	  }
	  // Revalidating makes the layout pick up the new buttons.
	  revalidate();
	}

  }
}
