// Stand-in for the outside mail library's model class
// com.bilogicsys.controller.util.hplusmail.model.MailBox: a box of mails, named by its number.
package com.bilogicsys.controller.util.hplusmail.model;

public class MailBox
{
    public static final int INBOX = 1;
    public static final int DELETED = 2;
    private final int id;

    public MailBox(int id) { this.id = id; }
    public int getId() { return id; }
}
