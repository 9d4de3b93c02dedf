/*
 * Builds the attributes of one directory entry from the given names and credentials and creates
 * the entry at its distinguished name, through a context obtained from LDAP. removeUser deletes an
 * entry by name through a context that the caller supplies and still owns.
 */
package comet;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.ldap.LdapContext;

/**
 * A user entry (inetOrgPerson) to add to the directory of the settings (LDAP).
 */
public class NewUser
{
    private String name, surname, username, password, dn;

    private NewUser()
    {
    }
    

  public NewUser(String name, String surname, String username,
	  String password, String dn)
  {
  	this();
  	this.name = name;
  	this.surname = surname;
  	this.username = username;
  	this.password = password;
  	this.dn = dn;
  }
  
  
  /**
   * Creates the entry at its dn: false when one is there already.
   */
  public boolean addUser() throws NamingException
  {
  	BasicAttribute objectClass = new BasicAttribute("objectClass");
  	// All four classes are listed, since inetOrgPerson extends the others.
  	for (String value : new String[] {"top", "person", "organizationalPerson", "inetOrgPerson"})
  		objectClass.add(value);
  	// true makes attribute IDs case-insensitive.
  	BasicAttributes attributes = new BasicAttributes(true);
  	attributes.put(objectClass);
  	// cn is the first name and the surname joined by one space.
  	attributes.put("cn", name + " " + surname);
  	attributes.put("givenName", name);
  	attributes.put("sn", surname);
  	attributes.put("uid", username);
  	attributes.put("userPassword", password);
  	LdapContext context = new LDAP().getContext();
  	try
  	{
  		// The context returned for the new entry is closed at once.
  		context.createSubcontext(dn, attributes).close();
  		return true;
  	}
  	catch (NameAlreadyBoundException e)
  	{
  		return false;
  	}
  	finally
  	{
  		// Closed on every path, including a thrown NamingException.
  		context.close();
  	}
  }

  public static void removeUser(LdapContext ctx, String name)
	  throws NamingException
   { 
   	ctx.destroySubcontext(name);
   }
} // NewUser
