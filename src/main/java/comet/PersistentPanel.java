/*
 * Shows one recorded page. setDataStream reads the next page's calls from an object stream through
 * PersistentGraphics.loadGraphics, and paintComponent replays them on a scaled copy of the panel's
 * Graphics. The preferred, minimum and maximum sizes are all the page size times the scale.
 */
package comet;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import javax.swing.JPanel;

public class PersistentPanel extends JPanel {
  protected ArrayList<Object> list;

  protected Image image;
  protected double scale;
  protected Dimension defaultDimension;
  protected Dimension dimension;

  /**
   * This constructor leaves defaultDimension unset, and setScale needs it; only the sized
   * constructors set it.
   */
  public PersistentPanel() {
  }
  public PersistentPanel(int width, int height) {
    this();
    defaultDimension = new Dimension(width, height);
    setScale(1);
  }
  public PersistentPanel(int width, int height, ObjectInputStream datastream) {
    this(width, height);
    setDataStream(datastream);
  }
  public void setScale(double scale) {
    // the page's size times the scale
    this.scale = scale;
    // Rounded up, so at scale 1.5 a 612 by 792 page becomes 918 by 1188, and at 0.33 a width of
    // 612 gives 201.96, which becomes 202.
    dimension = new Dimension((int) Math.ceil(defaultDimension.width * scale), (int) Math.ceil(defaultDimension.height * scale));
    revalidate();
    repaint();
  }
  public Dimension getPreferredSize() {
    return dimension;
  }
  public boolean setDataStream(ObjectInputStream datastream) {
    // the next page of the stream; false at its end or on a fault
    list = new ArrayList<>();
    try {
      boolean read = PersistentGraphics.loadGraphics(list, datastream) != null;
      repaint();
      return read;
    } catch (Exception e) {
      return false;
    }
  }
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    if (list == null)
      return;
    // Scaling a copy keeps the scale off the Graphics that Swing goes on to use for borders and
    // children.
    java.awt.Graphics2D page = (java.awt.Graphics2D) graphics.create();
    page.scale(scale, scale);
    PersistentGraphics.paintGraphics(list, page);
    page.dispose();
  }
  public Image getImage() {
    return null;
  }
  public double getScale() {
    return scale;
  }
  public Dimension getMaximumSize() {
    return dimension;
  }
  public Dimension getMinimumSize() {
    return dimension;
  }
}
