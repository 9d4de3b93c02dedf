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
   

  private final javax.swing.JTextArea messages = new javax.swing.JTextArea(12, 60);

  /**
   * The board's messages so far, and Clear.
   */
  protected MessageForm(MessageBoard board)
  {
  	this();
  	messages.setText(board.getText());
  	messages.setEditable(false);
  	add(new javax.swing.JScrollPane(messages));
  	add(new PressButton("Clear"));
  }

  public void pressed(Component src)
     {
     // Clear empties the board too
     Application.clearMessages();
     messages.setText("");
     }  
 

} // MessageForm
