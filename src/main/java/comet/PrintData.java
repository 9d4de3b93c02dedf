/*
 * Declares one initialize step that returns a boolean result.
 */
package comet;

public interface PrintData {
  public boolean initialize();
}
