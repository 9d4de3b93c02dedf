/*
 * Declares one operation: binding an item to the Form it belongs to.
 */
package comet;

public interface MenuItem
{
    public void setForm(Form f);

}
