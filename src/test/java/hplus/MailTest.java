/*
 * Walks one mail through the Mail tab between two users who share one client window: teller sends
 * to clerk, and clerk reads, replies and deletes it. Teller's inbox then holds the reply. Users
 * switch by logging out and constructing a new Login with a null server, then reopening the Mail
 * tab. The class disposes the window once at the end.
 */
package hplus;

import com.bilogicsys.controller.util.hplusmail.model.MailBox;
import comet.Application;
import comet.DataEditor;
import comet.MultilineEditor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import static hplus.ClientTest.*;
import static org.junit.jupiter.api.Assertions.*;

/** One user writes to another from the Mail tab, who reads, replies to and deletes it. */
class MailTest {

    /**
     * Clicks every button on the screen whose text matches, not only the first one.
     */
    static void click(String text) throws Exception {
        for (AbstractButton button : find(screen(), AbstractButton.class, new ArrayList<>()))
            if (text.equals(button.getText()))
                SwingUtilities.invokeAndWait(button::doClick);
    }

    /**
     * Returns the first label ending in " unread", or null when the screen has none.
     */
    static String unread() {
        return find(screen(), JLabel.class, new ArrayList<>()).stream().map(JLabel::getText)
            .filter(text -> text.endsWith(" unread")).findFirst().orElse(null);
    }

    /**
     * Counts all rows of the mail table through the current login, whoever sent them.
     */
    static int mails() {
        comet.SQL sql = Login.get().getSQL();
        sql.execute("select count(*) from mail");
        sql.next();
        return Integer.parseInt(sql.getColumn(1));
    }

    /** Closes the Mail tab and opens it again from the menu, as the user logged in now. */
    static void reopenMail() throws Exception {
        // The tab is detached first so that opening it from the menu builds a new Mail screen for
        // the user logged in now.
        Application.detach("Mail");
        Application.selectTab("Menu");
        click("Mail");
        awaitScreen("Mail");
    }

    @AfterAll
    static void close() throws Exception {
        if (Login.get() != null)
            Login.get().logout();
        SwingUtilities.invokeAndWait(client::dispose);
    }

    @Test
    void aMailGoesToAnotherUserWhoReadsRepliesToAndDeletesIt() throws Exception {
        String server = LoginTest.server("mail");
        comet.SQL admin = new comet.SQL(server);
        admin.login("teller", "secret");
        assertTrue(admin.execute("create user clerk password 'secret' admin"));
        assertTrue(admin.execute("insert into users values ('clerk', 1, 1, 1, 1, 9, '*')"));
        admin.close();
        logInAsTeller(server);

        click("Mail");
        awaitScreen("Mail");
        click("New");
        awaitScreen("New mail");
        // Sending with no contact chosen only shows a message and stores no mail.
        click("Send");
        assertEquals("Choose the contact to send the mail to", Application.getMessage());
        assertEquals(0, mails());
        WebMail mail = (WebMail) screen();
        SwingUtilities.invokeAndWait(() -> {
            // The combo index comes from getContactIndex, so the test does not depend on the order
            // of the contacts.
            find(mail, JComboBox.class, new ArrayList<>()).get(0).setSelectedIndex(mail.getContactIndex("clerk"));
            mail.setMailText("line one\nline two");
        });
        type(find(mail, DataEditor.class, new ArrayList<>()).get(0), "Hello");
        click("Send");
        assertTrue(mail.getSendStatus());
        assertEquals("Mail sent to clerk", Application.getMessage());
        awaitScreen("Mail");

        Login.get().logout();
        new Login("clerk", "secret", null);
        reopenMail();
        JList<?> inbox = find(screen(), JList.class, new ArrayList<>()).get(0);
        assertEquals(1, inbox.getModel().getSize());
        assertEquals("1 unread", unread());
        SwingUtilities.invokeAndWait(() -> inbox.setSelectedIndex(0));
        // Selecting the mail marks it read.
        assertEquals("0 unread", unread());
        click("Reply");
        awaitScreen("Re: Hello");
        WebMail reply = (WebMail) screen();
        assertEquals("teller (Head office)", find(reply, JComboBox.class, new ArrayList<>()).get(0).getSelectedItem().toString());
        // The reply quotes each line of the original with "> ".
        assertTrue(reply.getMailText().contains("> line one\n> line two"));
        click("Send");
        awaitScreen("Mail");
        SwingUtilities.invokeAndWait(() -> inbox.setSelectedIndex(0));
        click("Delete");
        assertEquals(0, inbox.getModel().getSize());

        Login.get().logout();
        new Login("teller", "secret", null);
        HBZMailInterCountryDAO dao = new HBZMailInterCountryDAO();
        // Back as teller, the DAO finds the reply first in the inbox and counts it as the one
        // unread mail.
        assertEquals("Re: Hello", dao.loadMessageListFromDB(new MailBox(MailBox.INBOX), 10, 0).get(0).getSubject());
        assertEquals(1, dao.getUnreadMessageCount(MailBox.INBOX));
    }
}
