// Stand-in for the outside mail library's model class
// com.bilogicsys.controller.util.hplusmail.model.Contact: whom a mail can go to, a user name and
// the words shown for it.
package com.bilogicsys.controller.util.hplusmail.model;

public class Contact
{
    private final String name;
    private final String description;

    public Contact(String name, String description)
    {
        this.name = name;
        this.description = description;
    }
    public String getName() { return name; }
    @Override public String toString() { return description; }
}
