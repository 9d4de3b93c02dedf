package comet;

import java.awt.Component;

public class MessageBoard
implements ComponentProvider
{
  

  public void append(String msg)
  {     
  }


  public void close()
  {
  }
	

  public String getText()
  {
  	return null;
  }

  
  public Component getComponent()
  {
  	return null;
  }

  
  public void setText(String text)
  {
  }
  
  /**
   * Declared with throws Exception, so every caller must catch or rethrow a checked exception.
   */
  public void setLogFile(String fileName) throws Exception
  {
  }
  
} // MessageBoard
