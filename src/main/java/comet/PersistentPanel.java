package comet;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Swing panel; overriding paintComponent and the size getters is how it takes part in painting and
 * layout.
 */
public class PersistentPanel extends JPanel {
  protected ArrayList<Object> list;

  protected Image image;
  protected double scale;
  protected Dimension defaultDimension;
  protected Dimension dimension;

  public PersistentPanel() {
  }
  public PersistentPanel(int width, int height) {
  }
  public PersistentPanel(int width, int height, ObjectInputStream datastream) {
  }
  public void setScale(double scale) {
  }
  /**
   * Layout managers ask for this size when placing the panel.
   */
  public Dimension getPreferredSize() {
    return null;
  }
  public boolean setDataStream(ObjectInputStream datastream) {
    return false;
  }
  /**
   * Protected Swing hook invoked from paint; callers request repaint rather than calling it
   * directly.
   */
  protected void paintComponent(Graphics graphics) {
  }
  public Image getImage() {
    return null;
  }
  public double getScale() {
    return 0.0;
  }
  public Dimension getMaximumSize() {
    return null;
  }
  public Dimension getMinimumSize() {
    return null;
  }
}
