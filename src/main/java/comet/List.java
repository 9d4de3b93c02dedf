package comet;

/**
 * A list component.
 */
@SuppressWarnings("serial")
public class List extends javax.swing.JList<Object>
{
}
