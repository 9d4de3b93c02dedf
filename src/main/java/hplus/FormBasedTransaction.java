package hplus;

import comet.MessageHandler;
import comet.PrintData;

/**
*Pseudo generator of standard banking transaction. Not a transaction by itself,
*but merely a convenience to construct a custom form of generating
*transactions.
*
*<p> Although this is part of hplus, it is only a <I>sample</I> class.</p>
 */
public class FormBasedTransaction
   implements
      TransactionGenerator
{
   /**
    * Static, so one form and one print data view are shared by every instance of this class.
    */
   protected static TransactionForm form;
   protected static PrintData dataView;
   protected TransactionManager manager;
   /**
    * Hands the form's account, amount and description to the manager; false, with a message, when
    * the account or the amount is missing.
    */
   @Override
   public boolean enter ()
   {
      if (form.account.getAccountNumber () == null)
         message ("Enter the account");
      else if (form.amount.getFCAmount () == 0 && form.amount.getLCAmount () == 0)
         message ("Enter the amount");
      else
      {
         if (form.amount.getFCAmount () == 0)
            form.amount.setLCAmount (form.amount.getLCAmount ());
         else
            form.amount.setFCAmount (form.amount.getFCAmount ());
         manager.account = form.account.getAccountNumber ();
         manager.amount = form.amount;
         manager.description = form.description.getText ();
         return true;
      }
      return false;
   }
   @Override
   public void reset ()
   {
      form.resetProperty ();
   }
   @Override
   public void next ()
   {
      reset ();
   }
   @Override
   public void message (String msg)
   {
      form.message (msg);
   }
   static public TransactionForm getForm ()
   {
      return form;
   }
   @Override
   public MessageHandler getMessageHandler ()
   {
      return (text, status) -> message (String.valueOf (text));
   }
   @Override
   public String getValueDate ()
   {
      return form.getValueDate ();
   }

   public void setStatus (String status)
   {
      message (status);
   }
    /**
    * Stuffs the SQL template with the given text.
    */
   protected String stuffSQL (String template, String text)
   {
      // Returns null, and neither the template nor the text is used.
      return null;
   }
   @Override
   public int suspended ()
   {
      return 0;
   }

   public String getWorkingDate()
   {
      return null;
   }

   /**
    * Enable the sample form to handle the given account.
    */
   public void setAccount (Account account)
   {
   }

   @Override
   public void setTransactionManager (TransactionManager t)
   {
      manager = t;
   }

   public String getScheduleDate()
   {
      return form.getScheduleDate ();
   }

   public void setFormTitle(String s)
   {
      form.setTransaction (s);
   }

    /**
    * Provides access to the print data instance.
    */
    public static PrintData getDataView ()
    {
        return null;
    }

    public static int getForeignCurrency ()
    {
        // Returns 0 for every call.
        return 0;
    }
}
