package comet;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TrimmedOutputStream extends FilterOutputStream
  {
  /**
   * The blanks since the last other byte, written only when the line goes on.
   */
  private final java.io.ByteArrayOutputStream blanks=new java.io.ByteArrayOutputStream();
  public TrimmedOutputStream(OutputStream secondary){super(secondary);}
  private TrimmedOutputStream(){super(null);}
  /**
   * Blanks at the end of a line are dropped, and FilterOutputStream sends array writes through this
   * method too.
   */
  public void write(int data) throws IOException{
    if(data==' '||data=='\t'){blanks.write(data);return;}
    if(data!='\n'&&data!='\r')blanks.writeTo(out);
    blanks.reset();
    out.write(data);}
  }
