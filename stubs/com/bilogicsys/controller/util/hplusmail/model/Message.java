// Stand-in for the outside mail library's model class
// com.bilogicsys.controller.util.hplusmail.model.Message: one mail, with the members hplus.Mail,
// hplus.WebMail, hplus.HBZMailInterCountryDAO and the stand-in MailWindow use.
package com.bilogicsys.controller.util.hplusmail.model;

import java.util.Date;
import java.util.Vector;

public class Message
{
    private int id;
    private String from;
    private String to;
    private Vector<String> cc = new Vector<>();
    private String subject;
    private String body;
    private Date date;
    private boolean viewed;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public String getTo() { return to; }
    public void setTo(String to) { this.to = to; }
    public Vector<String> getCc() { return cc; }
    public void setCc(Vector<String> cc) { this.cc = cc; }
    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public boolean isViewed() { return viewed; }
    public void setViewed(boolean viewed) { this.viewed = viewed; }
}
