package hplus;

import com.bilogicsys.controller.util.hplusmail.MailCallBackLogic;
import com.bilogicsys.controller.util.hplusmail.MailWindow;
import com.bilogicsys.controller.util.hplusmail.model.Message;

import comet.Application;
import comet.Form;
import comet.KeyHandler;
import comet.PressButton;
import comet.SQL;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;

/**
 * The mail tab: the mail library's window over HBZMailInterCountryDAO, the unread count, and New,
 * which opens a WebMail as Reply does.
 */
public class Mail extends Form implements MailCallBackLogic, KeyHandler{

	/**
	 * The login's SQL, kept by initialize.
	 */
	SQL sql;
	private MailWindow window;
	private final JLabel unread = new JLabel();
	private final PressButton newMail = new PressButton("New");
	
	public Mail () {
		super("Mail");
		initialize();
	}


	/** A mail was sent from here: the inbox is read again. */
	@Override
	public void done () {
		window.refresh();
	}

	@Override
	public boolean initialize()
	{
		sql = Login.get().getSQL();
		removeAll();
		javax.swing.JPanel top = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
		top.add(unread);
		top.add(newMail);
		top.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, top.getPreferredSize().height));
		add(top);
		window = new MailWindow(new HBZMailInterCountryDAO(), this);
		window.getInbox().addKeyListener(new java.awt.event.KeyAdapter() {
			@Override public void keyPressed(KeyEvent k) {
				if (handleKey(k))
					k.consume();
			}
		});
		add(window);
		return true;
	}
	
	public void close()
	{
		Application.detach(getTabName());
	}

	@Override
	public void pressed (Component c) {
		if (c == newMail)
			compose("", "", "");
	}

	/** F5 reads the inbox again, Escape closes the tab. */
	@Override
	public boolean handleKey (KeyEvent k)
	{
		if (k.getKeyCode() == KeyEvent.VK_F5) {
			window.refresh();
			return true;
		}
		if (k.getKeyCode() == KeyEvent.VK_ESCAPE) {
			close();
			return true;
		}
		return false;
	}

	public void updateUnreadCount (int unreadCount)
	{
		unread.setText(unreadCount + " unread");
	}

    public void prepareReplyForhPLUSUsers(final Message originalMessage, final String responseMessage){
        compose(originalMessage.getFrom(), "Re: " + originalMessage.getSubject(), responseMessage);
    }

    /** Opens a WebMail to the contact of this name with the subject and text, telling this tab when it is sent. */
    private void compose(final String destination, final String subject, final String text) {
        compose(this, destination, subject, text);
    }

    /** The same, telling the opener. */
    static WebMail compose(final Form opener, final String destination, final String subject, final String text) {
        WebMail mail = new WebMail(opener);
        mail.setDestination(mail.getContactIndex(destination));
        mail.setSubjectText(subject);
        mail.setMailText(text);
        mail.setReplyStatus(!destination.isEmpty());
        Application.attach(mail, subject.isEmpty() ? "New mail" : subject);
        return mail;
    }

}
