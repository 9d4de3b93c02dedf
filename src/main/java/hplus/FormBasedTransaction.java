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
   @Override
   public boolean enter ()
   {
      // Returns false.
      return false;
   }
   @Override
   public void reset ()
   {
   }
   @Override
   public void next ()
   {
   }
   @Override
   public void message (String msg)
   {
   }
   static public TransactionForm getForm ()
   {
      // Returns null and does not read the static form field.
      return null;
   }
   @Override
   public MessageHandler getMessageHandler ()
   {
      return null;
   }
   @Override
   public String getValueDate ()
   {
      return null;
   }

   public void setStatus (String status)
   {
   }
    /**
    * Stuffs the SQL template with the given text.
    */
   protected String stuffSQL (String dumpTemplate, String stuff)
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

   }

   public String getScheduleDate()
   {
      return null;
   }

   public void setFormTitle(String s)
   {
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
