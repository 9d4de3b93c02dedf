package comet;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

/**
 * A directory server whose passwords SQL can change.
 * <p>
 * The settings ldap.url, ldap.user, ldap.password and ldap.users (the base of the user entries) in
 * hplus.properties name it; the JDK's LDAP provider opens it.
 */
public class LDAP
{
    /** Whether the settings name a directory. */
    public static boolean isSet()
    {
        return Application.getSetting("ldap.url", null) != null;
    }

    /** A context on the directory, bound as ldap.user; the caller closes it. */
    public LdapContext getContext() throws NamingException
    {
        Hashtable<String, String> environment = new Hashtable<>();
        environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        environment.put(Context.PROVIDER_URL, Application.getSetting("ldap.url", null));
        environment.put(Context.SECURITY_AUTHENTICATION, "simple");
        environment.put(Context.SECURITY_PRINCIPAL, Application.getSetting("ldap.user", ""));
        environment.put(Context.SECURITY_CREDENTIALS, Application.getSetting("ldap.password", ""));
        return new InitialLdapContext(environment, null);
    }

    /** The base of the user entries. */
    public String getUsers()
    {
        return Application.getSetting("ldap.users", "");
    }
}
