package hplus;

import comet.Form;
import comet.List;
import comet.SQL;

import java.awt.Component;

import javax.swing.DefaultListModel;

/**
* Presentation of a list of clients. The user may select a sub set of it.
*
*@see #getClientList
*@see #next
*@see #addClient
 */
public class ClientSelector extends Form
    implements
        ClientList,
        Runnable
{
        /**
         * Empty body, so a thread started on this instance ends at once.
         */
        public void run()
{
}
public boolean next ()
{
        // Returns false, so a start, next, getClient loop stops before its first getClient call.
        return false;
}
        public boolean execute (final String sql)
{
        return false;
}
@Override
public boolean execute ()
{
        return false;
}
public void start ()
{
}
public boolean isLoading ()
{
        // Reports false, so a wait for loading to finish ends immediately.
        return false;
}
public void abort ()
{
}
/**
*@see comet.Form#pressed
 */
@Override
public void pressed (final Component c)
{
}
/**
*@see comet.Form#leave
 */
@Override
public void leave (final Component c)
{
}
public SQL getSQL ()
{
        return null;
}
/**
*Add a client to the list.
*/
public boolean addClient (final Client client)
{
        // Returns false for every client, with or without a label.
        return false;
}
/**
*Add a client. Display it using the supplied label.
*@param client Client to add.
*@param label Label for client.
 */
public boolean addClient (final Client client,
                         final String label)
{
        return false;
}
/**
*Remove the clients selected in the given list.
*@see #addClient
 */
public void removeSelectedClients (final List l)
{
}
/**
*Model of the current display.
*@see javax.swing.DefaultListModel
 */
public DefaultListModel getClientList ()
{
        // Returns null, not an empty model, so check before adding or reading elements.
        return null;
}
/**
*<em>does nothing</em>
 */
public void stopLoading ()
{
}
/**
*Remove entries from this display if they are not selected in the given list.
*@param l Source of the selection.
 */
public void removeUnselectedClients (final List l) {

}
/**
*@see #getClientList
 */
public Client getClient () {
        return null;
}
}
