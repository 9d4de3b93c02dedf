package hplus;

import comet.MessageHandler;

/**
* Transaction generator that implements only what is required.
*/
public class DummyTransactionGenerator
   implements
      TransactionGenerator,
      Runnable
{
	public DummyTransactionGenerator()
   {
   }

   @Override
   public void run ()
   {
   }
   public boolean enter ()
   {
      // Returns false whenever called.
      return false;
   }
   public void reset ()
   {
   }
   public void next ()
   {
   }
   public void message (String msg)
   {
   }
   public MessageHandler getMessageHandler ()
   {
      return null;
   }
   public String getValueDate ()
   {
      return null;
   }

    @Override
    public void setStatus (String status)
   {
   }
   /**
    * The finisher is not kept, so this class never runs it.
    */
   public void setRunnable (Runnable finisher)
   {
   }
   public int suspended ()
   {
      // Returns 0 whatever the state.
      return 0;
   }
    protected void illegal()
    {

    }
   public void setTransactionManager (TransactionManager t)
   {
   }
   public String getScheduleDate ()
   {
      return null;
   }

    @Override
   public void setFormTitle (String s)
   {
   }
}
