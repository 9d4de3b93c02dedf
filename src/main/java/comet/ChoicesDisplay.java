package comet;

import com.bilogicsys.core.StringList;

import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Every constructor hands a null component and a null label to LabeledComponent. The casts pick
 * its (JComponent, JLabel) constructor.
 */
public class ChoicesDisplay extends LabeledComponent {

  public ChoicesDisplay(Collection<String> cc, String description) {
	super((JComponent)null, (JLabel)null);
  }
  public ChoicesDisplay(Collection<String> cc) {
	super((JComponent)null, (JLabel)null);
  }
  public ChoicesDisplay(String choice[], String description) {
	super((JComponent)null, (JLabel)null);
  }
  public ChoicesDisplay(String choice) {
	super((JComponent)null, (JLabel)null);
  }
  public ChoicesDisplay(String choice, String description) {
	super((JComponent)null, (JLabel)null);
  }
  public ChoicesDisplay(String choice[]) {
	super((JComponent)null, (JLabel)null);
  }

  private ChoicesDisplay() {
	super((JComponent)null, (JLabel)null);
  }
  
  public int getIndex() {
	return 0;
  }
  public void setIndex(int index) {
  }
  public void setChoices(StringList list) {
  }
  public void setChoices(String choice) {
  }
  public void setChoices(Collection<String> cc) {
  }
  
  /**
   * Package-private panel that adds a choice index to the Data contract. It is static, so it holds
   * no reference to an enclosing ChoicesDisplay.
   */
  static class ChoicesPanel extends JPanel implements Data {

	public ChoicesPanel(StringList list) {
	}
	/**
	 * Private, so the panel can only be built from a StringList.
	 */
	private ChoicesPanel() {
	}
	public double getValue() {
	  return 0;
	}
	public boolean isEmpty() {
	  return false;
	}
	public void setValue(double d) {
	}
	public Object getObject() {
	  return null;
	}
	public int getIndex() {
	  return 0;
	}
	public void setIndex(int index) {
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
	public void setChoices(StringList list) {
	}

  }
}
