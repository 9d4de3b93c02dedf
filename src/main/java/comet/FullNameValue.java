package comet;

/**
 * A value stored with its full name.
 */
@SuppressWarnings("serial")
public class FullNameValue implements java.io.Serializable
{
}
