package comet;

/**
 * Its message body is empty, so anything routed to this handler is discarded.
 */
public class MessageEater implements MessageHandler
{
  public static MessageEater get()
  {
  	return null;
  }
	
	
  public void message(Object o, boolean status)
  {
  }
	
        
} // MessageEater
