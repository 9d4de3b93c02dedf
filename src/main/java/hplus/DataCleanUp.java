/*
 * Runs the deletion on a thread of its own while a Swing timer copies its progress text to the
 * label every 250 ms. The worker and the event thread share stopping, progressText and deleted,
 * all volatile: execute sets the age and starts both, abort asks the loop to stop, and done,
 * queued back on the event thread, stops the timer and reports the total.
 */
package hplus;

import comet.Application;
import comet.DataDisplay;
import comet.Form;
import comet.MessageHandler;
import comet.PressButton;
import comet.SQL;
import comet.TextData;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * Deletes the mail that its receivers have deleted and that was sent longer ago than an age in weeks
 * and days: a mail a step, first its rows of box 2 (deleted) in mail_box, then the mail when no box
 * keeps it.
 */
public class DataCleanUp extends Form implements Runnable, MessageHandler, ActionListener
{
   private final TextData weeks = new TextData(3), days = new TextData(3);
   private final PressButton start = new PressButton("Start"), stop = new PressButton("Stop");
   private final JLabel progress = new JLabel(" ");
   /**
    * Calls actionPerformed every 250 ms on the event thread; execute starts it and done stops it.
    */
   private final Timer timer = new Timer(250, this);
   private SQL sql;
   private int delay;
   private volatile boolean stopping;
   private volatile String progressText = " ";
   private volatile int deleted;

   public DataCleanUp()
   {
       super("Data clean-up");
       setLogin(Login.get().getSQL());
       DataDisplay weeksDisplay = new DataDisplay(weeks, "Age in weeks");
       add(weeksDisplay);
       add(new DataDisplay(days, "and days"));
       add(start);
       add(stop);
       add(progress);
       setFirstFocus(weeksDisplay.getContent());
   }

   @Override
   public void run ()
   {
       deleted = 0;
       // delay is in days and 86400000 is one day in milliseconds, taken as long so that a large
       // day count does not overflow int; e.g. 2 weeks and 3 days give delay 17 and a cutoff
       // 1,468,800,000 ms before now.
       Timestamp before = new Timestamp(System.currentTimeMillis() - delay * 86400000L);
       try
       {
           // All ids are collected first, so the deletes run after the reading result is done
           // with.
           List<Integer> mails = new ArrayList<>();
           try (PreparedStatement list = sql.prepare("select id from mail where sent < ? and id in (select mail from mail_box where box = 2) order by id"))
           {
               list.setTimestamp(1, before);
               ResultSet row = list.executeQuery();
               while (row.next())
                   mails.add(row.getInt(1));
           }
           // stopping is checked before each mail, so an abort takes effect once the current
           // mail's two deletes are over.
           for (int step = 0; step < mails.size() && !stopping; step++)
           {
               update("delete from mail_box where mail = ? and box = 2", mails.get(step));
               // The mail row goes only when no mail_box row refers to it any more, so a mail
               // still kept in some box stays; deleted counts only these mail rows.
               deleted += update("delete from mail where id = ? and not exists (select 1 from mail_box where mail = ?)", mails.get(step), mails.get(step));
               Application.keepAlive(this);
               // Whole percent of the mails handled: with 3 mails the steps report 33 %, 66 % and
               // 100 %.
               message((step + 1) * 100 / mails.size() + " %", true);
           }
           // With no mails the loop never reports, so 100 % is set directly.
           if (mails.isEmpty())
               message("100 %", true);
       }
       catch (SQLException e)
       {
           message(e.getMessage(), false);
       }
       // done works on Swing components, so it is queued on the event thread rather than called
       // from the worker.
       java.awt.EventQueue.invokeLater(this::done);
   }

   private int update(String statement, int... values) throws SQLException
   {
       try (PreparedStatement update = sql.prepare(statement))
       {
           for (int i = 0; i < values.length; i++)
               update.setInt(i + 1, values[i]);
           return update.executeUpdate();
       }
   }

   /** The run has ended: the last progress and how many mails went. */
   @Override
   public void done()
   {
       timer.stop();
       // Called once more so the label shows the last progress text, which the stopped timer may
       // not have shown.
       actionPerformed(null);
       start.setEnabled(true);
       message(progressText + ": " + deleted + " mails deleted" + (stopping ? ", stopped" : ""));
   }

   @Override
   public void message(Object s)
   {
       super.message(s);
   }

    @Override
    public void message (Object s,
                                boolean isPercentage)
   {
       // Progress lines and errors from run are only stored here; the timer shows them, and done
       // repeats the last one.
       progressText = String.valueOf(s);
   }

   /** Starts the run on a thread of its own. */
   @Override
    public boolean execute ()
   {
       try
       {
           // An empty field counts as 0; text that is not a whole number stops with a message
           // before any run starts.
           setDelay(weeks.isEmpty() ? 0 : Integer.parseInt(weeks.getText().trim()), days.isEmpty() ? 0 : Integer.parseInt(days.getText().trim()));
       }
       catch (NumberFormatException e)
       {
           message("Enter the age in weeks and days");
           return false;
       }
       stopping = false;
       progressText = "0 %";
       // Start stays disabled until done, so the button cannot launch a second run while one is
       // going.
       start.setEnabled(false);
       timer.start();
       new Thread(this).start();
       return true;
   }

   /** Stop: the run ends after its current step. */
   @Override
    public void abort ()
   {
       stopping = true;
   }

   @Override
   public void pressed (Component c)
   {
       if (c == start)
           execute();
       else if (c == stop)
           abort();
   }

   public void setLogin (SQL l)
   {
       sql = l;
   }

   /** The timer shows the progress. */
   public void actionPerformed(ActionEvent ae)
   {
       progress.setText(progressText);
   }

   /** The age: weeks and days. */
   public void setDelay (int w, int d)
   {
       delay = 7 * w + d;
   }
}
