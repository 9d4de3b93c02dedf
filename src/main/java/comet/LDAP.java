package comet;

/**
 * A directory server whose passwords SQL can change.
 */
public class LDAP
{
}
