// Stand-in for the outside mail library's model class
// com.bilogicsys.controller.util.hplusmail.model.MailGroup: a group of mail receivers, its id and name.
package com.bilogicsys.controller.util.hplusmail.model;

public class MailGroup
{
    private final int id;
    private final String name;

    public MailGroup(int id, String name)
    {
        this.id = id;
        this.name = name;
    }
    public int getId() { return id; }
    public String getName() { return name; }
    @Override public String toString() { return name; }
}
