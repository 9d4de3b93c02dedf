package comet;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes, flushes and closes do nothing, so bytes sent here reach neither stream; the setters keep
 * nothing and the getters return null.
 */
public class TeeOutputStream extends OutputStream
  {
  public TeeOutputStream(){}
  public TeeOutputStream(OutputStream stream1,OutputStream stream2){this();}
  public void flush() throws IOException{}
  public void write(int datum) throws IOException{}
  public void write(byte[] data) throws IOException{}
  public void write(byte[] data,int offset,int length) throws IOException{}
  public void close() throws IOException{}
  public void setSecondStream(OutputStream stream){}
  public void setFirstStream(OutputStream stream){}
  public OutputStream getFirstStream(){return (null);}
  public OutputStream getSecondStream(){return (null);}
  }
