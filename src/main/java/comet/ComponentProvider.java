/*
 * Hands out the component to be shown for something else.
 */
package comet;

import java.awt.Component;

public interface ComponentProvider {
  public Component getComponent();
}
