package comet;

/**
 * The window that shows a lookup list.
 */
@SuppressWarnings("serial")
public class LookupFrame extends javax.swing.JWindow
{
}
