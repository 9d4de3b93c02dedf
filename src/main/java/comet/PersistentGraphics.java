/*
 * Draws through to a wrapped Graphics and records each supported call as an Object array of the
 * method name and its arguments, so a page can be saved and painted again later. The page object
 * is the one built with a stream. Copies made by create draw on a copy of the target but add to
 * the same list. The page's dispose writes that whole list to the stream. loadGraphics reads a
 * page back as a PaperSize followed by a call list, and dispose writes only the list, so the paper
 * must be on the stream before the page is disposed. paintGraphics replays a list onto any
 * Graphics, keeping a stack so each recorded create and dispose pair opens and closes a copy at
 * the same point.
 */
package comet;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.AttributedCharacterIterator;
import java.util.List;
import java.util.Map;

/**
 * The calls that reach both the list and the target are setColor, setFont, drawString at an int
 * position, drawLine, drawRect, fillRect, rotate about a point, create and dispose; getColor,
 * getFont and getFontMetrics read the target's current state.
 */
public class PersistentGraphics extends Graphics2D {
  /** what is drawn on; the calls recorded, shared with the copies that create makes; the page's stream, null in a copy */
  private Graphics target;
  /**
   * Each entry's first element is the method name and the rest are its boxed arguments, in the
   * order and types that paintGraphics casts back; because copies share this list, their calls
   * fall in sequence among the page's own.
   */
  private List<Object> calls = new java.util.ArrayList<>();
  private ObjectOutputStream dataStream;

  private PersistentGraphics() {
  }
  /**
   * Passing a stream makes this the page object, whose dispose writes the list; passing null, as
   * create does, makes a copy whose dispose is recorded instead.
   */
  public PersistentGraphics(Graphics g, ObjectOutputStream dataStream) {
    this();
    target = g;
    this.dataStream = dataStream;
  }
  /**
   * Appends one page's calls to the given list, without clearing it, and returns its PaperSize; an
   * EOFException from either read gives null, so a caller can read pages until null, while other
   * faults such as a wrong class are thrown.
   */
  public static PaperSize loadGraphics(List<Object> calls, ObjectInputStream dataStream)
      throws Exception {
    // a page: its paper, then its calls; null at the end of the stream
    try {
      PaperSize paper = (PaperSize) dataStream.readObject();
      calls.addAll((List<?>) dataStream.readObject());
      return paper;
    } catch (java.io.EOFException end) {
    }
    return null;
  }
  /**
   * Call names the switch does not list are passed over; each dispose is expected to follow a
   * matching create.
   */
  public static void paintGraphics(List<Object> calls, Graphics g) {
    // the calls again, each copy that create made drawn on a copy of g
    java.util.ArrayDeque<Graphics> copied = new java.util.ArrayDeque<>();
    for (Object recorded : calls) {
      Object[] call = (Object[]) recorded;
      switch ((String) call[0]) {
      // The Graphics in use is saved before switching to its copy. For example, create, setColor
      // red, dispose, drawLine draws the line in the colour g had before the create, because red
      // was set only on the copy.
      case "create": copied.push(g); g = g.create(); break;
      case "dispose": g.dispose(); g = copied.pop(); break;
      case "setColor": g.setColor((Color) call[1]); break;
      case "setFont": g.setFont((Font) call[1]); break;
      // This cast needs g, and any copy of it, to be a Graphics2D; the three Doubles are the angle
      // and the centre point.
      case "rotate": ((Graphics2D) g).rotate((Double) call[1], (Double) call[2], (Double) call[3]); break;
      case "drawString": g.drawString((String) call[1], (Integer) call[2], (Integer) call[3]); break;
      case "drawLine": g.drawLine((Integer) call[1], (Integer) call[2], (Integer) call[3], (Integer) call[4]); break;
      case "drawRect": g.drawRect((Integer) call[1], (Integer) call[2], (Integer) call[3], (Integer) call[4]); break;
      case "fillRect": g.fillRect((Integer) call[1], (Integer) call[2], (Integer) call[3], (Integer) call[4]); break;
      }
    }
  }
  public void finalize() {
  }
  public String toString() {
    return null;
  }
  public boolean anyText() {
    return false;
  }
  /**
   * The create is recorded before the copy exists so that the replay opens its copy at the same
   * position in the sequence; the copy gets no stream, so its dispose is recorded rather than
   * written.
   */
  public Graphics create() {
    calls.add(new Object[] {"create"});
    PersistentGraphics copy = new PersistentGraphics(target.create(), null);
    copy.calls = calls;
    return copy;
  }
  public Graphics create(int x, int y, int width, int height) {
    return null;
  }
  public void transform(AffineTransform Tx) {
  }
  public void translate(int x, int y) {
  }
  public void translate(double tx, double ty) {
  }
  public void scale(double sx, double sy) {
  }
  public void shear(double shx, double shy) {
  }
  public void setTransform(AffineTransform Tx) {
  }
  public AffineTransform getTransform() {
    return null;
  }
  public void setColor(Color c) {
    // Color and Font are Serializable, so the stored objects can go out with the list when the
    // page is disposed.
    calls.add(new Object[] {"setColor", c});
    target.setColor(c);
  }
  public Color getColor() {
    return target.getColor();
  }
  public Font getFont() {
    return target.getFont();
  }
  public void setFont(Font font) {
    calls.add(new Object[] {"setFont", font});
    target.setFont(font);
  }
  public Rectangle getClipBounds(Rectangle r) {
    return null;
  }
  public Rectangle getClipBounds() {
    return null;
  }
  public Shape getClip() {
    return null;
  }
  public void setClip(int x, int y, int width, int height) {
  }
  public void setClip(Shape clip) {
  }
  public FontMetrics getFontMetrics(Font f) {
    return target.getFontMetrics(f);
  }
  public FontMetrics getFontMetrics() {
    return target.getFontMetrics();
  }
  public Color getBackground() {
    return null;
  }
  public void setBackground(Color color) {
  }
  public void clip(Shape s) {
  }
  public boolean hitClip(int x, int y, int width, int height) {
    return false;
  }
  public void clipRect(int x, int y, int width, int height) {
  }
  public void clearRect(int x, int y, int width, int height) {
  }
  public void setPaint(Paint paint) {
  }
  public Paint getPaint() {
    return null;
  }
  public Stroke getStroke() {
    return null;
  }
  public void setStroke(Stroke s) {
  }
  public FontRenderContext getFontRenderContext() {
    return null;
  }
  public Composite getComposite() {
    return null;
  }
  public void dispose() {
    // a copy's end is recorded; the page's end writes its calls to the stream
    target.dispose();
    // Checking the stream is what tells a copy from the page: a copy's end becomes a replay step,
    // while the page's end ships the list.
    if (dataStream == null)
      calls.add(new Object[] {"dispose"});
    else try {
      // The list written includes every copy's calls, since they share it; an IOException is
      // rethrown unchecked because dispose cannot declare it.
      dataStream.writeObject(calls);
      dataStream.flush();
    } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }
  public void fillRect(int x, int y, int width, int height) {
    calls.add(new Object[] {"fillRect", x, y, width, height});
    target.fillRect(x, y, width, height);
  }
  public void drawRect(int x, int y, int width, int height) {
    calls.add(new Object[] {"drawRect", x, y, width, height});
    target.drawRect(x, y, width, height);
  }
  public boolean hit(Rectangle rect, Shape s, boolean onStroke) {
    return false;
  }
  public void drawLine(int x1, int y1, int x2, int y2) {
    calls.add(new Object[] {"drawLine", x1, y1, x2, y2});
    target.drawLine(x1, y1, x2, y2);
  }
  public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
  }
  public void drawPolygon(Polygon p) {
  }
  public void fillPolygon(Polygon p) {
  }
  public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
  }
  public GraphicsConfiguration getDeviceConfiguration() {
    return null;
  }
  public void setXORMode(Color c1) {
  }
  public void setPaintMode() {
  }
  public void copyArea(int x, int y, int width, int height, int dx, int dy) {
  }
  public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
  }
  public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
  }
  public void drawOval(int x, int y, int width, int height) {
  }
  public void fillOval(int x, int y, int width, int height) {
  }
  public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
  }
  public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
  }
  public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
  }
  public void draw(Shape s) {
  }
  public boolean drawImage(Image img, int x, int y, ImageObserver observer) {
    return false;
  }
  public boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver observer) {
    return false;
  }
  public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver observer) {
    return false;
  }
  public boolean drawImage(
    Image img,
    int x,
    int y,
    int width,
    int height,
    Color bgcolor,
    ImageObserver observer) {
    return false;
  }
  public boolean drawImage(
    Image img,
    int dx1,
    int dy1,
    int dx2,
    int dy2,
    int sx1,
    int sy1,
    int sx2,
    int sy2,
    ImageObserver observer) {
    return false;
  }
  public boolean drawImage(
    Image img,
    int dx1,
    int dy1,
    int dx2,
    int dy2,
    int sx1,
    int sy1,
    int sx2,
    int sy2,
    Color bgcolor,
    ImageObserver observer) {
    return false;
  }
  public void drawImage(BufferedImage img, BufferedImageOp op, int x, int y) {
  }
  public boolean drawImage(Image img, AffineTransform xform, ImageObserver obs) {
    return false;
  }
  public void drawRenderedImage(RenderedImage img, AffineTransform xform) {
  }
  public void drawRenderableImage(RenderableImage img, AffineTransform xform) {
  }
  public void drawString(String str, int x, int y) {
    calls.add(new Object[] {"drawString", str, x, y});
    target.drawString(str, x, y);
  }
  public void drawString(String str, float x, float y) {
  }
  public void drawString(AttributedCharacterIterator iterator, int x, int y) {
  }
  public void drawString(AttributedCharacterIterator iterator, float x, float y) {
  }
  public void drawGlyphVector(GlyphVector g, float x, float y) {
  }
  public void fill(Shape s) {
  }
  public void setComposite(Composite comp) {
  }
  public void setRenderingHint(RenderingHints.Key hintKey, Object hintValue) {
  }
  public Object getRenderingHint(RenderingHints.Key hintKey) {
    return null;
  }
  public void setRenderingHints(Map<?, ?> hints) {
  }
  public void addRenderingHints(Map<?, ?> hints) {
  }
  public RenderingHints getRenderingHints() {
    return null;
  }
  public void drawChars(char[] data, int offset, int length, int x, int y) {
  }
  public void drawBytes(byte[] data, int offset, int length, int x, int y) {
  }
  public void rotate(double theta) {
  }
  /**
   * The target must be a Graphics2D here, or the cast throws ClassCastException.
   */
  public void rotate(double theta, double x, double y) {
    calls.add(new Object[] {"rotate", theta, x, y});
    ((Graphics2D) target).rotate(theta, x, y);
  }
  public void draw3DRect(int x, int y, int width, int height, boolean raised) {
  }
  public void fill3DRect(int x, int y, int width, int height, boolean raised) {
  }
}
