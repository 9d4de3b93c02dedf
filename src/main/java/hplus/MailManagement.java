package hplus;

import com.bilogicsys.controller.util.hplusmail.MailCallBackLogic;
import com.bilogicsys.controller.util.hplusmail.model.Message;

import comet.Form;
import comet.KeyHandler;
import comet.SQL;

import java.awt.Component;
import java.awt.event.KeyEvent;

/**
 * Form that also implements MailCallBackLogic and KeyHandler, so this one object receives both
 * mail callbacks and key events.
 */
public class MailManagement extends Form
    implements MailCallBackLogic, KeyHandler
{
    /**
     * Package-private, so other hplus classes can assign it; it defaults to null.
     */
    SQL sql;

    public void done()
    {
    }

    public boolean initialize()
    {
        return false;
    }

    public void close()
    {
    }

    public void pressed(Component sender)
    {
    }

    public boolean handleKey(KeyEvent ke)
    {
        return false;
    }

    public void updateUnreadCount(int unreadCount) {
    }

    public void prepareReplyForhPLUSUsers(Message msg, String htmlContent) {
    }
}
