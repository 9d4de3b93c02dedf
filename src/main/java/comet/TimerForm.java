package comet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TimerForm extends Form implements ActionListener
  {
  public TimerForm(String title,int initialValue){this();}
  public TimerForm(int initialValue){this();}
  public TimerForm(){}
  public void done(){}
  /**
   * Returns false on every call; the title and initial value given to the constructors are not
   * kept.
   */
  public boolean execute()
    {
    return (false);
    }
  public void abort(){}
  public void setShowTime(int suggestTime){}
  public void actionPerformed(ActionEvent e){}
  }
