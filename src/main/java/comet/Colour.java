/*
 * Keeps a palette of named colours as public static Color fields, read and written by field name
 * through reflection. When colourClass is set, its public fields, inherited ones included, are
 * used instead of this class's. save writes each set colour as a name=R,G,B line and load reads
 * such lines back through set.
 */
package comet;

import java.awt.Color;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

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
  protected static Class<? extends Colour> colourClass = null;

  public Colour() {
  }
  /** colourClass, else this class: its public static Color fields, inherited ones too */
  private static Class<?> palette() {
	return colourClass == null ? Colour.class : colourClass;
  }
  public static Color get(String key) {
	try {
		// getField sees only public fields, inherited ones too; an unknown name or a field that is
		// not a Color gives null.
		return (Color) palette().getField(key).get(null);
	} catch (ReflectiveOperationException | ClassCastException e) {
		return null;
	}
  }
  /**
   * Reads the name=R,G,B lines that save writes.
   */
  public static void load(InputStream in) throws Exception {
	// The whole stream is read as UTF-8 and split on newlines; trim below also removes a trailing
	// carriage return.
	for (String line : new String(in.readAllBytes(), "UTF-8").split("\n")) {
		// Splitting on '=' and ',' turns "border=128,128,128" into four parts.
		String[] nameAndRGB = line.trim().split("[=,]");
		// Lines without exactly four parts are skipped; a part that is not a number makes parseInt
		// throw out of load, and a value outside 0..255 makes Color throw.
		if (nameAndRGB.length == 4)
			set(nameAndRGB[0], new Color(Integer.parseInt(nameAndRGB[1]), Integer.parseInt(nameAndRGB[2]), Integer.parseInt(nameAndRGB[3])));
	}
  }
  public static void set(String key, Color color) {
	try {
		// An unknown name or a wrong value type is ignored silently.
		palette().getField(key).set(null, color);
	} catch (ReflectiveOperationException | IllegalArgumentException e) {
	}
  }
  /**
   * A line name=R,G,B for each colour that is set.
   */
  public static void save(OutputStream out) throws Exception {
	for (String name : getNames()) {
		Color color = get(name);
		// Unset colours are not written, so loading the saved text leaves them as they were.
		if (color != null)
			out.write((name + "=" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + "\n").getBytes("UTF-8"));
	}
  }
  public static Vector<String> getNames() {
	Vector<String> names = new Vector<String>();
	// Only static fields of exact type Color count, so other public statics such as colourClass
	// are never named.
	for (java.lang.reflect.Field field : palette().getFields())
		if (field.getType() == Color.class && java.lang.reflect.Modifier.isStatic(field.getModifiers()))
			names.add(field.getName());
	return names;
  }
}
