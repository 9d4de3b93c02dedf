package hplus;

import com.sybase.jdbcx.SybMessageHandler;

import comet.AbstractSQL;
import comet.Form;
import comet.MessageHandler;
import comet.SQLListener;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

/**
 * Receives messages both through comet.MessageHandler and through the jConnect SybMessageHandler
 * hook.
 */
public class DataBackUp extends Form implements MessageHandler, SybMessageHandler, ActionListener, SQLListener
{


    public DataBackUp()
    {

    }

    @Override
    public void done ()
    {
    }

    public void message (String msg)
    {
    }

    /**
    * @see comet.MessageHandler#message
    */
    @Override
    public void message (Object s, boolean isPercentage)
    {
    }

    @Override
    public boolean execute()
    {
        return false;
    }

    @Override
    public void abort ()
    {
    }

    @Override
    public void pressed (Component c)
    {
    }

    public SQLException messageHandler (SQLException sqe)
    {
        // Returns null for every SQLException it receives, not the exception passed in.
        return null;
    }

    /**
    * @see comet.Form#leave
    */
    @Override
    public void leave (Component c)
    {
    }

    @Override
    public void executionComplete (AbstractSQL sql)
    {
    }

    /**
    * @see java.awt.event.ActionListener#actionPerformed
    */
    public void actionPerformed (ActionEvent e)
    {
    }
}
