/*
 * Copies one output stream into two: each write, flush and close goes to the first stream, then to
 * the second. Both streams must be set before use, since every call dereferences them; the setters
 * let either be swapped between writes.
 */
package comet;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes, flushes and closes go to both streams, the first one first.
 */
public class TeeOutputStream extends OutputStream
  {
  private OutputStream first,second;
  public TeeOutputStream(){}
  public TeeOutputStream(OutputStream stream1,OutputStream stream2){this();first=stream1;second=stream2;}
  public void flush() throws IOException{first.flush();second.flush();}
  /**
   * If the first stream throws, the second never receives the data.
   */
  public void write(int datum) throws IOException{first.write(datum);second.write(datum);}
  public void write(byte[] data) throws IOException{write(data,0,data.length);}
  public void write(byte[] data,int offset,int length) throws IOException{first.write(data,offset,length);second.write(data,offset,length);}
  /**
   * finally closes the second even when closing the first throws; an exception from the second
   * then replaces the first one's.
   */
  public void close() throws IOException{try{first.close();}finally{second.close();}}
  public void setSecondStream(OutputStream stream){second=stream;}
  public void setFirstStream(OutputStream stream){first=stream;}
  public OutputStream getFirstStream(){return (first);}
  public OutputStream getSecondStream(){return (second);}
  }
