/*
 * The text area sits in a scroll pane that getComponent hands out. setLogFile first closes any
 * earlier log, and close drops the log, so later messages reach only the area.
 */
package comet;

import java.awt.Component;
import java.io.FileWriter;
import java.io.PrintWriter;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Messages, one a line, in a text area and in the log file if one is set.
 */
public class MessageBoard
implements ComponentProvider
{
  private final JTextArea area = new JTextArea(12, 60);
  private final JScrollPane pane = new JScrollPane(area);
  private PrintWriter log;

  public void append(String msg)
  {     
    area.append(msg + "\n");
    if (log != null)
      log.println(msg);
  }


  public void close()
  {
    if (log != null)
      log.close();
    // Nulled, so append stops logging and a second close does nothing.
    log = null;
  }
	

  public String getText()
  {
  	return area.getText();
  }

  
  public Component getComponent()
  {
  	return pane;
  }

  
  public void setText(String text)
  {
    area.setText(text);
  }
  
  public void setLogFile(String fileName) throws Exception
  {
    close();
    // Append mode keeps the file's earlier lines; autoflush writes each println at once.
    log = new PrintWriter(new FileWriter(fileName, true), true);
  }
  
} // MessageBoard
