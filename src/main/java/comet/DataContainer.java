/*
 * Looks up Data by key and takes a string through stuffData.
 */
package comet;

public interface DataContainer {
  public Data getData(String key);
  public String stuffData(String s);
}
