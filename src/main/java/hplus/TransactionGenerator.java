/*
 * The entry side of TransactionManager: enter supplies the transaction's data, next and reset move
 * between transactions, and the manager reports through message, setStatus and setFormTitle.
 */
package hplus;

import comet.MessageHandler;

public interface TransactionGenerator
{
    public abstract boolean enter();

    public abstract void reset();

    public abstract void next();

    public abstract void message(String messageText);

    public abstract MessageHandler getMessageHandler();

    public abstract String getValueDate();

    public abstract void setStatus(String statusMessage);

    public abstract int suspended();

    public abstract void setTransactionManager(TransactionManager transactionManager);

    public abstract String getScheduleDate();

    public abstract void setFormTitle(String title);
}
