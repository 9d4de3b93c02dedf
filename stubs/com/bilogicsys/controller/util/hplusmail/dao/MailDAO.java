// Stand-in for the outside mail library's data-access interface
// com.bilogicsys.controller.util.hplusmail.dao.MailDAO (hplus.HBZMailInterCountryDAO implements it):
// the members the stand-in MailWindow reads and writes through.
package com.bilogicsys.controller.util.hplusmail.dao;

import com.bilogicsys.controller.util.hplusmail.model.Account;
import com.bilogicsys.controller.util.hplusmail.model.MailBox;
import com.bilogicsys.controller.util.hplusmail.model.Message;

import java.util.Vector;

public interface MailDAO {
    Account loadUserAccount();
    Vector<Message> loadMessageListFromDB(MailBox folder, int limit, int offset);
    void loadDetailsForMessage(Message message);
    int getTotalMessageCount(int mailBoxID);
    int getUnreadMessageCount(int mailBoxID);
    void dumpViewedMarkings(String user, int messageID);
    void deleteMails(Vector<Message> selectedMails, int mailBoxTypeID);
}
