package comet;

import java.awt.Color;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * The palette lives in static fields, so every value is shared process-wide and stays null until
 * assigned.
 */
public class Colour {

  public static Color border = null;
  public static Color background = null;
  public static Color foreground = null;
  public static Color disabledForeground = null;
  public static Color selectedBackground = null;
  public static Color selectedForeground = null;
  public static Color hilitedBackground = null;
  public static Color errorForeground = null;
  public static Color errorBackground = null;
  public static Color headerForeground = null;
  public static Color headerBackground = null;
  public static Color oddRowBackground = null;
  public static Color evenRowBackground = null;
  /**
   * The bound means only Colour or a subclass of it can be recorded here.
   */
  protected static Class<? extends Colour> colourClass = null;

  public Colour() {
  }
  public static Color get(String key) {
	return null;
  }
  public static void load(InputStream in) throws Exception {
  }
  public static void set(String key, Color color) {
  }
  public static void save(OutputStream out) throws Exception {
  }
  public static Vector<String> getNames() {
	return null;
  }
}
