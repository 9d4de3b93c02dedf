package hplus;

import com.bilogicsys.controller.util.hplusmail.MailCallBackLogic;
import com.bilogicsys.controller.util.hplusmail.model.Message;

import comet.Form;
import comet.KeyHandler;
import comet.SQL;

import java.awt.Component;
import java.awt.event.KeyEvent;

public class Mail extends Form implements MailCallBackLogic, KeyHandler{

	/**
	 * Package-private and never assigned here, so it stays null.
	 */
	SQL sql;
	
	public Mail () {

	}


	@Override
	public void done () {
	}

	@Override
	public boolean initialize()
	{
		// Returns false from initialize.
		return false;
	}
	
	public void close()
	{
	}

	@Override
	public void pressed (Component c) {
	}

	@Override
	public boolean handleKey (KeyEvent k)
	{
		// Returns false for every key event.
		return false;
	}

	public void updateUnreadCount (int unreadCount)
	{
	}

    public void prepareReplyForhPLUSUsers(final Message originalMessage, final String responseMessage){
    }

}
