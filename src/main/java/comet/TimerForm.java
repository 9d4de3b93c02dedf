/*
 * Runs a countdown: execute clears the result, shows the start count, installs a global AWT
 * listener that aborts on input, attaches the form under its title, starts a one-second Swing
 * timer and blocks on this object's monitor until a result is set. Timer ticks arrive on the event
 * thread and finish with true at 0; abort or an interrupt finishes with false. finish is
 * synchronized, and only its first call per run records the result and detaches the form.
 */
package comet;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * A countdown in a tab of its own: execute waits (so it runs off the event thread) until it reaches
 * 0, true, or a key or the mouse aborts it, false.
 */
public class TimerForm extends Form implements ActionListener
  {
  private String title = "Timer";
  private int initialValue, left;
  /**
   * null while running; true or false once finished, read and written under this object's lock.
   */
  private Boolean reached;
  private final JLabel shown = new JLabel();
  /**
   * Calls actionPerformed every 1000 ms on the event thread.
   */
  private final Timer timer = new Timer(1000, this);
  /**
   * Moving the mouse counts too, so any pointer movement during the countdown ends it with false.
   */
  private final AWTEventListener aborter = event -> {
    if (event.getID() == KeyEvent.KEY_PRESSED || event.getID() == MouseEvent.MOUSE_PRESSED || event.getID() == MouseEvent.MOUSE_MOVED)
      abort();
  };
  /**
   * this() adds the label before title and count are stored.
   */
  public TimerForm(String title,int initialValue){this(); this.title = title; this.initialValue = initialValue;}
  public TimerForm(int initialValue){this("Timer", initialValue);}
  public TimerForm(){add(shown);}
  /** The countdown reached 0. */
  public void done(){finish(true);}
  public boolean execute()
    {
    synchronized (this)
      {
      // Cleared under the lock so a result left from an earlier run cannot end this wait at once.
      reached = null;
      }
    setShowTime(initialValue);
    Toolkit.getDefaultToolkit().addAWTEventListener(aborter, AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    Application.attach(this, title);
    timer.start();
    try
      {
      synchronized (this)
        {
        // The loop re-checks after each wakeup; wait releases the lock, which lets finish enter
        // and notify.
        while (reached == null)
          wait();
        return reached;
        }
      }
    catch (InterruptedException e)
      {
      // Restores the interrupt flag, then stops the timer and detaches the form as an abort would.
      Thread.currentThread().interrupt();
      finish(false);
      return false;
      }
    }
  public void abort(){finish(false);}
  private synchronized void finish(boolean reachedZero)
    {
    timer.stop();
    Toolkit.getDefaultToolkit().removeAWTEventListener(aborter);
    if (reached == null)
      {
      // A later call keeps the first result, e.g. a key pressed after reaching 0 leaves true.
      reached = reachedZero;
      Application.detach(title);
      }
    notifyAll();
    }
  public void setShowTime(int suggestTime)
    {
    left = suggestTime;
    shown.setText(title + " in " + suggestTime + " seconds. A key or the mouse stops it.");
    }
  /** A second has passed. */
  public void actionPerformed(ActionEvent e)
    {
    // E.g. a start of 3 shows 2, 1, then 0 and finishes on the third tick; a start of 0 finishes
    // on the first tick at -1.
    setShowTime(left - 1);
    if (left <= 0)
      done();
    }
  }
