package comet;

/**
 * Keeps the messages handed to it, one a line.
 */
public class MessageBuffer implements MessageHandler
{
	private final StringBuilder buffer = new StringBuilder();

	public void message(Object o, boolean status)
	{
		buffer.append(o).append('\n');
	}


  /**
   * StringBuilder is not synchronized. Callers that share the buffer across threads need their own
   * locking.
   */
  public StringBuilder getBuffer()
  {
  	return buffer;
  }
  
  
  
} // MessageBuffer
