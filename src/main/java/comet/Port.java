package comet;

import gnu.io.CommPort;
import gnu.io.SerialPort;

/**
 * Static helpers over the gnu.io serial API; the class keeps no state of its own.
 */
public class Port {
  public static CommPort getPort(String name) {
    // the named port, opened; null for an unknown or busy one
    try {
      return gnu.io.CommPortIdentifier.getPortIdentifier(name).open("hplus", 2000);
    } catch (gnu.io.NoSuchPortException | gnu.io.PortInUseException e) {
      return null;
    }
  }

  public static SerialPort getSerialPort(String name) {
    // a serial port at 9600 baud, 8 data bits, no parity, 1 stop bit
    CommPort port = getPort(name);
    if (!(port instanceof SerialPort)) {
      if (port != null)
        port.close();
      return null;
    }
    try {
      ((SerialPort) port).setSerialPortParams(9600, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
      return (SerialPort) port;
    } catch (gnu.io.UnsupportedCommOperationException e) {
      port.close();
      return null;
    }
  }
}
