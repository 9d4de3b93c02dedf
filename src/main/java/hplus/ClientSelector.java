package hplus;

import comet.Application;
import comet.Form;
import comet.List;
import comet.PressButton;
import comet.SQL;

import java.awt.Component;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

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
        private final List clients = new List(), picked = new List();
        private final DefaultListModel<Object> all = new DefaultListModel<>(), chosen = new DefaultListModel<>();
        private final Map<Object, String> labels = new HashMap<>();
        private final PressButton add = new PressButton("Add"), remove = new PressButton("Remove"), analyse = new PressButton("Analyse");
        private int position;

        /**
         * Every client on the left; Add picks the selected ones into the list on the right.
         */
        public ClientSelector()
{
        super("Clients");
        clients.setModel(all);
        picked.setModel(chosen);
        picked.setCellRenderer(new DefaultListCellRenderer() {
                public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focus) {
                        return super.getListCellRendererComponent(list, labels.get(value), index, selected, focus);
                }
        });
        add(new JScrollPane(clients));
        add(add);
        add(new JScrollPane(picked));
        add(remove);
        add(analyse);
        run();
}
        /**
         * Lists every client, by name.
         */
        public void run()
{
        execute("select country, zone, branch, subhead, currency, account from client order by name");
}
public boolean next ()
{
        return ++position < chosen.size();
}
        /**
         * Lists the clients whose member accounts the query gives.
         */
        public boolean execute (final String sql)
{
        all.clear();
        try (PreparedStatement read = getSQL().prepare(sql))
        {
                ResultSet row = read.executeQuery();
                while (row.next())
                        all.addElement(new Client(new AccountNumber(row.getInt(1), row.getInt(2), row.getInt(3), row.getInt(4), row.getInt(5), row.getInt(6))));
                return true;
        }
        catch (Exception e)
        {
                message(e.getMessage());
                return false;
        }
}
/**
* Analyses the picked clients, a group each, in the analysis tab.
*/
@Override
public boolean execute ()
{
        // a risk analysis for a user who may authorize high-risk transactions
        AccountAnalysis analysis = Login.get().canAuthorizeHighRiskTransactions() ? new AccountAnalysisRisk("Clients") : new AccountAnalysis("Clients");
        for (start(); next();)
                analysis.add(getClient());
        if (analysis.getGroups().isEmpty())
        {
                message("Pick the clients to analyse");
                return false;
        }
        analysis.waitForReady();
        ((hPLUS) Application.get()).setAnalysisView(new AccountAnalysisView(analysis, "Analysis"));
        return true;
}
public void start ()
{
        position = -1;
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
        if (c == add)
                clients.getSelectedValuesList().forEach(client -> addClient((Client) client));
        else if (c == remove)
                removeSelectedClients(picked);
        else if (c == analyse)
                execute();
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
        return Login.get().getSQL();
}
/**
*Add a client to the list.
*/
public boolean addClient (final Client client)
{
        return addClient(client, client.toString());
}
/**
*Add a client. Display it using the supplied label.
*@param client Client to add.
*@param label Label for client.
 */
public boolean addClient (final Client client,
                         final String label)
{
        if (chosen.contains(client))
                return false;
        if (client.getType() == 'S' && !Login.get().canViewStaffDetails())
        {
                Application.message(label + " is a staff client: you have no right to see it");
                return false;
        }
        labels.put(client, label);
        chosen.addElement(client);
        return true;
}
/**
*Remove the clients selected in the given list.
*@see #addClient
 */
public void removeSelectedClients (final List l)
{
        l.getSelectedValuesList().forEach(chosen::removeElement);
}
/**
*Model of the current display.
*@see javax.swing.DefaultListModel
 */
public DefaultListModel getClientList ()
{
        return chosen;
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
        return (Client) chosen.get(position);
}
}
