/*
 * The contract for a value readable both as a number and as text, with empty, valid and formatted
 * states and a switch for whether empty is allowed.
 */
package comet;

public interface Data {
  public double getValue();
  public boolean isEmpty();
  public void setValue(double d);
  public Object getObject();
  public String getText();
  public boolean isNumeric();
  public void setObject(Object object);
  public void setText(String s);
  public boolean isDataValid();
  public void setAllowEmpty(boolean allowEmpty);
  public boolean getAllowEmpty();
  public String getFormattedText();
}
