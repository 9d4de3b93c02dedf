package hplus;

import comet.Application;
import comet.Date;
import comet.MessageHandler;

/**
* Transaction generator that implements only what is required: the charge run's, which hands its
* manager an account, an amount and a description (package fields that AccountCharger sets), and
* is the run's Charge.
*/
public class DummyTransactionGenerator
   implements
      TransactionGenerator,
      Runnable,
      Charge
{
   private TransactionManager manager;
   private AccountNumber account;
   private Date from, to;
   /** the charge of the account, and what the next posting hands on */
   double charge, amount;
   String description;
	public DummyTransactionGenerator()
   {
   }

   @Override
   public void run ()
   {
   }
   public boolean enter ()
   {
      Amount posted = new Amount ();
      posted.setCurrency (account.getCurrency ());
      posted.setFCAmount (amount);
      manager.account = account;
      manager.amount = posted;
      manager.description = description;
      return true;
   }
   public void reset ()
   {
   }
   public void next ()
   {
   }
   public void message (String msg)
   {
      Application.message (msg);
   }
   public MessageHandler getMessageHandler ()
   {
      return (text, error) -> Application.message (text);
   }
   public String getValueDate ()
   {
      return to == null ? null : to.toString ();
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
      manager = t;
   }
   public String getScheduleDate ()
   {
      return null;
   }

    @Override
   public void setFormTitle (String s)
   {
   }

   public void setAccount (AccountNumber account)
   {
      this.account = account;
   }

   public double getCharge ()
   {
      return charge;
   }

   /** The period's end. */
   public Date getChargeDate ()
   {
      return to;
   }

   public void setPeriod (Date start, Date end)
   {
      from = start;
      to = end;
   }
}
