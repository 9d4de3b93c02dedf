package comet;

import java.awt.Component;

  /**
   * Package-private, so only classes in comet can create or refer to it.
   */
  class MessageForm extends Form
{

    private MessageForm()
    {
    }
   

  protected MessageForm(MessageBoard board)
  {
  	this();
  }

  public void pressed(Component src)
     {
     }  
 

} // MessageForm
