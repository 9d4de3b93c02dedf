/*
 * A MessageHandler that discards every message; get returns the one shared instance.
 */
package comet;

public class MessageEater implements MessageHandler
{
  private static final MessageEater eater = new MessageEater();

  public static MessageEater get()
  {
  	return eater;
  }
	
	
  public void message(Object o, boolean status)
  {
  }
	
        
} // MessageEater
