package comet;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TrimmedOutputStream extends FilterOutputStream
  {
  public TrimmedOutputStream(OutputStream secondary){this();}
  private TrimmedOutputStream(){super(null);}
  /**
   * Every byte is discarded, and FilterOutputStream sends array writes through this method too.
   */
  public void write(int data) throws IOException{}
  }
