package hplus;

import com.bilogicsys.controller.util.hplusmail.MailCallBackLogic;
import com.bilogicsys.controller.util.hplusmail.MailWindow;
import com.bilogicsys.controller.util.hplusmail.model.Contact;
import com.bilogicsys.controller.util.hplusmail.model.MailGroup;
import com.bilogicsys.controller.util.hplusmail.model.Message;

import comet.Application;
import comet.Form;
import comet.KeyHandler;
import comet.PressButton;
import comet.SQL;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Form that also implements MailCallBackLogic and KeyHandler, so this one object receives both
 * mail callbacks and key events.
 * <p>
 * The mail window of the Mail tab with the mail groups beside it: choosing a group lists its
 * members, and Mail group writes a mail to them.
 */
public class MailManagement extends Form
    implements MailCallBackLogic, KeyHandler
{
    /**
     * Package-private, so other hplus classes can assign it; it defaults to null.
     */
    SQL sql;
    private final HBZMailInterCountryDAO dao = new HBZMailInterCountryDAO();
    private MailWindow window;
    private final JLabel unread = new JLabel();
    private final JList<MailGroup> groups = new JList<>();
    private final JList<Contact> members = new JList<>();
    private final PressButton mailGroup = new PressButton("Mail group");

    public MailManagement()
    {
        super("Mail groups");
        initialize();
    }

    /** A mail was sent from here: the inbox is read again. */
    public void done()
    {
        window.refresh();
    }

    public boolean initialize()
    {
        sql = Login.get().getSQL();
        removeAll();
        Vector<MailGroup> list = dao.loadMailGroupList();
        groups.setListData(list == null ? new Vector<>() : list);
        groups.addListSelectionListener(event -> {
            Vector<Contact> found = groups.isSelectionEmpty() ? null : dao.loadDetailsForMailGroup(groups.getSelectedValue().getId());
            members.setListData(found == null ? new Vector<>() : found);
        });
        groups.setFixedCellWidth(160);
        members.setFixedCellWidth(220);
        JPanel top = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 10, 5));
        top.add(unread);
        top.add(new JLabel("Groups"));
        top.add(new JScrollPane(groups));
        top.add(new JLabel("Members"));
        top.add(new JScrollPane(members));
        top.add(mailGroup);
        top.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, top.getPreferredSize().height));
        add(top);
        window = new MailWindow(dao, this);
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

    /** Mail group: a mail to the chosen group's first member, the others in CC. */
    public void pressed(Component sender)
    {
        if (sender != mailGroup)
            return;
        if (groups.isSelectionEmpty())
            message("Choose a mail group");
        else if (members.getModel().getSize() == 0)
            message("The mail group " + groups.getSelectedValue() + " has no members");
        else
            Mail.compose(this, members.getModel().getElementAt(0).getName(), "", "").setMailGroup(groups.getSelectedValue().getId());
    }

    /** F5 reads the inbox again, Escape closes the tab. */
    public boolean handleKey(KeyEvent ke)
    {
        if (ke.getKeyCode() == KeyEvent.VK_F5) {
            window.refresh();
            return true;
        }
        if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
            close();
            return true;
        }
        return false;
    }

    public void updateUnreadCount(int unreadCount) {
        unread.setText(unreadCount + " unread");
    }

    public void prepareReplyForhPLUSUsers(Message msg, String htmlContent) {
        Mail.compose(this, msg.getFrom(), "Re: " + msg.getSubject(), htmlContent);
    }
}
