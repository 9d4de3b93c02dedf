package comet;

import javax.naming.NamingException;
import javax.naming.ldap.LdapContext;

public class NewUser
{
    /**
     * Private, so a NewUser is always built with name, surname, username, password and dn.
     */
    private NewUser()
    {
    }
    

  public NewUser(String name, String surname, String username,
	  String password, String dn)
  {
  	this();
  }
  
  
  public boolean addUser() throws NamingException
  {
  	return false;
  }

  /**
   * Static and given its own LdapContext, so removing a user does not need a NewUser instance.
   */
  public static void removeUser(LdapContext ctx, String name)
	  throws NamingException
   { 

   }
} // NewUser
