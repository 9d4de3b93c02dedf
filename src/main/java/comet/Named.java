/*
 * Declares a name that can be read and set.
 */
package comet;

public interface Named
{
  public String getName();

  public void setName(String value);
}
