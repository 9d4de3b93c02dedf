package comet;

import gnu.io.CommPort;
import gnu.io.SerialPort;

/**
 * Static helpers over the gnu.io serial API; the class keeps no state of its own.
 */
public class Port {
  public static CommPort getPort(String name) {
    return null;
  }

  public static SerialPort getSerialPort(String name) {
    return null;
  }
}
