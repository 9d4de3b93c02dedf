/*
 * Declares a list of values with descriptions that is loaded by name, matched against typed keys,
 * attached to a LookupData field and told when editing starts and stops.
 */
package comet;

public interface ValueList
  {
  public void load(String name);
  public String getValue();
  public boolean match(char key);
  public boolean match(String key);
  public String getDescription(String value);
  public String getDescription();
  public void editingStarted();
  public void setData(LookupData field);
  public void editingStopped();
  public int getValuePosition();
  public int getMatchLength();
  public void setMatchLength(int size);
  }
