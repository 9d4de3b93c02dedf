// Stand-in for the outside mail library's callback interface
// com.bilogicsys.controller.util.hplusmail.MailCallBackLogic (hplus.Mail and hplus.MailManagement
// implement it): only the callbacks both implementors provide.
package com.bilogicsys.controller.util.hplusmail;

import com.bilogicsys.controller.util.hplusmail.model.Message;

public interface MailCallBackLogic
{
    /** Tells the screen how many messages are unread. */
    void updateUnreadCount(int unreadCount);

    /** Asks the screen to prepare a reply to the given message for hPLUS users. */
    void prepareReplyForhPLUSUsers(Message originalMessage, String responseMessage);
}
