// Stand-in for the outside mail library's model class
// com.bilogicsys.controller.util.hplusmail.model.Account: the mail account of the user logged in.
package com.bilogicsys.controller.util.hplusmail.model;

public class Account
{
    private final String userName;
    private final String branchName;

    public Account(String userName, String branchName)
    {
        this.userName = userName;
        this.branchName = branchName;
    }
    public String getUserName() { return userName; }
    public String getBranchName() { return branchName; }
}
