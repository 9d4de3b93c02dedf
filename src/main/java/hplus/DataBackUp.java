/*
 * A form that writes a script of the database to a file named by the user. execute binds the file
 * name into the session variable @file, then sends SCRIPT TO @file with this form as listener, and
 * executionComplete reports success once the SQL ends with no error. Database messages reach the
 * form through message(Object, boolean).
 */
package hplus;

import com.sybase.jdbcx.SybMessageHandler;

import comet.AbstractSQL;
import comet.DataDisplay;
import comet.Form;
import comet.MessageHandler;
import comet.PressButton;
import comet.SQL;
import comet.SQLListener;
import comet.TextData;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DataBackUp extends Form implements MessageHandler, SybMessageHandler, ActionListener, SQLListener
{
    private final TextData file = new TextData(50);
    private final PressButton backUp = new PressButton("Back up");

    public DataBackUp()
    {
        super("Data backup");
        DataDisplay fileDisplay = new DataDisplay(file, "Backup file");
        add(fileDisplay);
        add(backUp);
        setFirstFocus(fileDisplay.getContent());
    }

    @Override
    public void done ()
    {
    }

    public void message (String msg)
    {
        message(msg, false);
    }

    /**
    * @see comet.MessageHandler#message
    */
    @Override
    public void message (Object s, boolean isPercentage)
    {
        super.message(s);
    }

    @Override
    public boolean execute()
    {
        SQL sql = Login.get().getSQL();
        // Set before any statement runs, so the database's messages reach this form.
        sql.setMessageHandler(this);
        // The user's text enters only as a bound parameter of SET; the script statement then names
        // the variable instead of holding the text.
        try (PreparedStatement bind = sql.prepare("SET @file = ?"))
        {
            bind.setString(1, file.getText());
            bind.execute();
        }
        catch (SQLException e)
        {
            message(e.getMessage());
            return false;
        }
        sql.setSQL("SCRIPT TO @file");
        // send runs the statement with this form as listener; the true returned below means the
        // backup was started, and its outcome arrives in executionComplete.
        sql.send(this);
        return true;
    }

    @Override
    public void abort ()
    {
        super.abort();
    }

    @Override
    public void pressed (Component c)
    {
        if (c == backUp)
            execute();
    }

    public SQLException messageHandler (SQLException sqe)
    {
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
        // An error code other than 0 leaves no success line, so only the database's own message
        // shows.
        if (sql.getError() == 0)
            message("Backup written to " + file.getText());
    }

    /**
    * @see java.awt.event.ActionListener#actionPerformed
    */
    public void actionPerformed (ActionEvent e)
    {
    }
}
