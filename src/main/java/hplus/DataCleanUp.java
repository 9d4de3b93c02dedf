package hplus;

import comet.Form;
import comet.MessageHandler;
import comet.SQL;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class DataCleanUp extends Form implements Runnable, MessageHandler, ActionListener
{
   public DataCleanUp()
   {
   }

   /**
    * Empty body, so a thread started on this instance ends at once.
    */
   @Override
   public void run ()
   {
   }

   @Override
   public void done()
   {
   }

   @Override
   public void message(Object s)
   {
   }

    @Override
    public void message (Object s,
                                boolean isPercentage)
   {
   }

   @Override
    public boolean execute ()
   {
       return false;
   }

   @Override
    public void abort ()
   {
   }

   /**
    * The SQL argument is not kept.
    */
   public void setLogin (SQL l)
   {
   }

   public void actionPerformed(ActionEvent ae)
   {
   }

   /**
    * Both values are discarded, and nothing here reads them.
    */
   public void setDelay (int w, int d)
   {
   }
}
