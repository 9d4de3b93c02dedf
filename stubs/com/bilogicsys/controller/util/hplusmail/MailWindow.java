// Stand-in for the outside mail library's mail window (com.bilogicsys.controller.util.hplusmail):
// a plain inbox over a MailDAO. It lists the inbox newest first, opens the selected mail (marking it
// read), deletes the selected mails and hands Reply to its MailCallBackLogic, which it also tells
// the unread count. The SQL is the DAO's; there is none here.
package com.bilogicsys.controller.util.hplusmail;

import com.bilogicsys.controller.util.hplusmail.dao.MailDAO;
import com.bilogicsys.controller.util.hplusmail.model.Account;
import com.bilogicsys.controller.util.hplusmail.model.MailBox;
import com.bilogicsys.controller.util.hplusmail.model.Message;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

public class MailWindow extends JPanel
{
    private final MailDAO dao;
    private final MailCallBackLogic callBack;
    private final Account account;
    private final JList<Message> inbox = new JList<>();
    private final JTextArea shown = new JTextArea(12, 60);
    private final JLabel title = new JLabel();
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public MailWindow(MailDAO dao, MailCallBackLogic callBack)
    {
        super(new BorderLayout());
        this.dao = dao;
        this.callBack = callBack;
        account = dao.loadUserAccount();
        inbox.setCellRenderer(new DefaultListCellRenderer() {
            @Override public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focus) {
                Message message = (Message) value;
                String row = (message.isViewed() ? "   " : " * ") + format.format(message.getDate()) + "   " + message.getFrom() + "   " + message.getSubject();
                return super.getListCellRendererComponent(list, row, index, selected, focus);
            }
        });
        inbox.addListSelectionListener(event -> {
            if (!event.getValueIsAdjusting())
                open(inbox.getSelectedValue());
        });
        shown.setEditable(false);
        JButton reply = new JButton("Reply");
        reply.addActionListener(event -> reply());
        JButton delete = new JButton("Delete");
        delete.addActionListener(event -> delete());
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(title);
        top.add(reply);
        top.add(delete);
        add(top, BorderLayout.NORTH);
        add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(inbox), new JScrollPane(shown)), BorderLayout.CENTER);
        refresh();
    }

    /** The inbox list, for a screen that handles its keys. */
    public JList<Message> getInbox()
    {
        return inbox;
    }

    /** Reloads the inbox and tells the callback the unread count. */
    public void refresh()
    {
        Vector<Message> messages = dao.loadMessageListFromDB(new MailBox(MailBox.INBOX), 500, 0);
        inbox.setListData(messages == null ? new Vector<>() : messages);
        title.setText("Inbox of " + account.getUserName() + " (" + account.getBranchName() + "), mails: "
            + dao.getTotalMessageCount(MailBox.INBOX));
        shown.setText("");
        callBack.updateUnreadCount(dao.getUnreadMessageCount(MailBox.INBOX));
    }

    private void open(Message message)
    {
        if (message == null)
            return;
        dao.loadDetailsForMessage(message);
        shown.setText("From: " + message.getFrom() + "\nTo: " + message.getTo() + "\nCC: " + String.join(", ", message.getCc())
            + "\nSubject: " + message.getSubject() + "\nDate: " + format.format(message.getDate()) + "\n\n" + message.getBody());
        shown.setCaretPosition(0);
        if (!message.isViewed()) {
            dao.dumpViewedMarkings(account.getUserName(), message.getId());
            message.setViewed(true);
            inbox.repaint();
            callBack.updateUnreadCount(dao.getUnreadMessageCount(MailBox.INBOX));
        }
    }

    private void reply()
    {
        Message message = inbox.getSelectedValue();
        if (message == null)
            return;
        StringBuilder quoted = new StringBuilder("\n\n" + message.getFrom() + " wrote:\n");
        for (String line : message.getBody().split("\n", -1))
            quoted.append("> ").append(line).append('\n');
        callBack.prepareReplyForhPLUSUsers(message, quoted.toString());
    }

    private void delete()
    {
        if (inbox.isSelectionEmpty())
            return;
        dao.deleteMails(new Vector<>(inbox.getSelectedValuesList()), MailBox.INBOX);
        refresh();
    }
}
