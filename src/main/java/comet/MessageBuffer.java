package comet;

public class MessageBuffer implements MessageHandler
{
	public void message(Object o, boolean status)
	{
	}


  /**
   * StringBuilder is not synchronized. Callers that share the buffer across threads need their own
   * locking.
   */
  public StringBuilder getBuffer()
  {
  	return null;
  }
  
  
  
} // MessageBuffer
