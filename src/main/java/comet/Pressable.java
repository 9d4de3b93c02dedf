/*
 * Lets a component report whether it is pressable and change that.
 */
package comet;

public interface Pressable {
  boolean isPressable();
  void setPressable(boolean pressable);
}
