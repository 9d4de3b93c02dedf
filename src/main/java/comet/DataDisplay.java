/*
 * A LabeledComponent whose content is a DataEditor over the given data and whose label is a JLabel
 * of the description. Either part is left out when its argument is null.
 */
package comet;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Takes displayable data and a description.
 */
public class DataDisplay extends LabeledComponent {

  public DataDisplay(DisplayableData data, String description) {
	super(null, null);
	// With null data, no DataEditor is made.
	if (data != null) setContent(new DataEditor(data));
	if (description != null) setLabel(new JLabel(description));
  }
  private DataDisplay() {
	super(null, null);
  }
  public void setColumns(int columns) {
  }
  /**
   * Final, so a subclass cannot change what the constructor installs.
   */
  public final void setContent(JComponent content) {
	super.setContent(content);
  }
  public String getDescription() {
	return null;
  }
  public void setExitOnHitRight(boolean exitOnHitRight) {
  }
  public void setDisplayColumns(int columns) {
	((DataEditor) getContent()).setDisplayColumns(columns);
  }
  public boolean isExitOnHitRight() {
	return false;
  }
  public void setAutoEnable(boolean autoEnable) {
  }
  public void setDimmed(Color color) {
  }
  public void setToolTipText(String toolTipText) {
  }
}
