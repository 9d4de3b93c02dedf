/*
 * Implements the mail library's data access over tables mail, mail_box, users, branch, mail_group
 * and mail_group_member on the current login's SQL. A sent mail becomes one mail row plus one
 * mail_box row per distinct receiver who matches a user; listing, counting, marking viewed and
 * deleting work on the mail_box rows of the logged-in user, names compared ignoring case. The
 * private helpers prepare, update and count bind parameters by position and show SQL errors
 * through Application.message.
 */
package hplus;

import com.bilogicsys.controller.util.hplusmail.MailAttachment;
import com.bilogicsys.controller.util.hplusmail.dao.MailDAO;
import com.bilogicsys.controller.util.hplusmail.model.Contact;
import com.bilogicsys.controller.util.hplusmail.model.ControlGroup;
import com.bilogicsys.controller.util.hplusmail.model.Designation;
import com.bilogicsys.controller.util.hplusmail.model.GroupContact;
import com.bilogicsys.controller.util.hplusmail.model.MailBox;
import com.bilogicsys.controller.util.hplusmail.model.MailGroup;
import com.bilogicsys.controller.util.hplusmail.model.Message;

import comet.Application;
import comet.SQL;

import java.io.IOException;
import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * The mail of the user logged in, in the tables mail and mail_box, through the login's SQL.
 * Each load method here returns null when the database fails, so callers must check before iterating.
 */
public class HBZMailInterCountryDAO implements MailDAO {
	protected static int DESIGNATION_CONTRACT = 0;
	/**
	 * Returns false when preparing or running the mail insert fails; errors in the mail_box
	 * inserts are shown by update and the result stays true.
	 */
	public boolean sendMail(final Message msg) {
		// final table (insert ...) answers the generated id of the new mail row in the same
		// statement; the Cc names are stored as one text joined by newlines, which
		// loadDetailsForMessage splits again.
		try (PreparedStatement mail = prepare("select id from final table (insert into mail (sender, recipient, copy_to, subject, body) values (?, ?, ?, ?, ?))",
				msg.getFrom(), msg.getTo(), String.join("\n", msg.getCc()), msg.getSubject(), msg.getBody())) {
			ResultSet key = mail.executeQuery();
			key.next();
			// A case-insensitive set merges duplicates, e.g. To ANNA and Cc anna give one box row,
			// so a receiver gets the mail once per send.
			Set<String> receivers = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
			receivers.add(msg.getTo());
			receivers.addAll(msg.getCc());
			// The insert selects from users, so a receiver name with no matching user adds no row
			// and raises no error.
			for (String receiver : receivers)
				update("insert into mail_box (mail, user_name) select ?, name from users where upper(name) = upper(?)", key.getInt(1), receiver);
			return true;
		} catch (SQLException e) {
			Application.message(e.getMessage());
		}
		return false;
	}

	public String getWebMailString (final SQL sql, final int m) {
		return null;	
	}

	/** The contacts less those of the names that a mail goes to already. */
	public static Contact[] excludeAlreadySent(final Contact[] contacts, final Set<Contact> sentTo)
	{
		// A contact is dropped when any name in sentTo equals its name ignoring case; sentTo is
		// scanned again for each contact.
		return Arrays.stream(contacts).filter(contact -> sentTo.stream().noneMatch(sent -> sent.getName().equalsIgnoreCase(contact.getName()))).toArray(Contact[]::new);
	}

	public Vector<Message> loadMessageListFromDB(final MailBox folder, final int limit, final int offset) {
		// Newest first, with the id breaking ties of equal sent times; limit and offset page
		// through the box, e.g. limit 20 with offset 40 gives the third page.
		try (PreparedStatement list = prepare("select m.id, m.sender, m.recipient, m.subject, m.sent, b.viewed from mail m join mail_box b on b.mail = m.id"
				+ " where upper(b.user_name) = upper(?) and b.box = ? order by m.sent desc, m.id desc limit ? offset ?", user(), folder.getId(), limit, offset)) {
			ResultSet row = list.executeQuery();
			Vector<Message> messages = new Vector<>();
			while (row.next()) {
				Message message = new Message();
				message.setId(row.getInt(1));
				message.setFrom(row.getString(2));
				message.setTo(row.getString(3));
				message.setSubject(row.getString(4));
				message.setDate(row.getTimestamp(5));
				message.setViewed(row.getBoolean(6));
				messages.add(message);
			}
			return messages;
		} catch (SQLException e) {
			Application.message(e.getMessage());
		}
		return null;
	}
	public Vector<ControlGroup> loadControlGroupList() {
		return null;
	}
	public Vector<Designation> loadDesignationList ()
	{
		return null;
	}
	public Vector<MailGroup> loadMailGroupList() {
		// Groups are listed by name, not by number.
		try (PreparedStatement list = prepare("select mail_group, name from mail_group order by name")) {
			ResultSet row = list.executeQuery();
			Vector<MailGroup> groups = new Vector<>();
			while (row.next())
				groups.add(new MailGroup(row.getInt(1), row.getString(2)));
			return groups;
		} catch (SQLException e) {
			Application.message(e.getMessage());
		}
		return null;
	}
	public Vector<Contact> loadContactList() {
		// An empty join lists every user that has a branch row.
		return loadContacts("");
	}
	/** The users (whom a mail can go to) that the join allows, with the values of its parameters. */
	private Vector<Contact> loadContacts(final String join, final Object... values) {
		// The join text goes between the from clause and the order, and holds the only ? marks, so
		// its values bind from position 1.
		try (PreparedStatement list = prepare("select u.name, b.name from users u join branch b on b.country = u.country and b.zone = u.zone and b.branch = u.branch" + join + " order by u.name", values)) {
			ResultSet row = list.executeQuery();
			Vector<Contact> contacts = new Vector<>();
			while (row.next())
				contacts.add(new Contact(row.getString(1), row.getString(1) + " (" + row.getString(2) + ")"));
			return contacts;
		} catch (SQLException e) {
			Application.message(e.getMessage());
		}
		return null;
	}
	public Vector<GroupContact> loadGroupContactList() {
		return null;
	}
	public void loadDetailsForMessage(final Message message) {
		try (PreparedStatement read = prepare("select body, copy_to from mail where id = ?", message.getId())) {
			ResultSet row = read.executeQuery();
			// With no row for the id the message is left as it was.
			if (row.next()) {
				message.setBody(row.getString(1));
				// An empty copy_to gives an empty list rather than a list with one empty name.
				message.setCc(new Vector<>(row.getString(2).isEmpty() ? Arrays.asList() : Arrays.asList(row.getString(2).split("\n"))));
			}
		} catch (SQLException e) {
			Application.message(e.getMessage());
		}
	}

	public int getTotalMessageCount(final int mailBoxID) {
		// count binds the user first and the box second, matching the order of the ? marks.
		return count("select count(*) from mail_box where upper(user_name) = upper(?) and box = ?", mailBoxID);
	}
	public int getUnreadMessageCount(final int mailBoxID) {
		// Unread means the box row's viewed flag is false; dumpViewedMarkings sets it to true.
		return count("select count(*) from mail_box where upper(user_name) = upper(?) and box = ? and not viewed", mailBoxID);
	}
	public com.bilogicsys.controller.util.hplusmail.model.Account loadUserAccount()
	{
		// The library's account is made of the login's user name and branch name.
		return new com.bilogicsys.controller.util.hplusmail.model.Account(user(), Login.get().getBranchName());
	}

	public Vector<com.bilogicsys.controller.util.hplusmail.model.Branch> loadBranchList ()
	{
	return null;
	}
	public Vector<com.bilogicsys.controller.util.hplusmail.model.Zone> loadZoneList ()
	{
	return null;
	}
	public Vector<Message> loadNewMessages(final int mailBoxID, final int toAddress, final int from) {
		return null;
	}
	public String getCurrentDateTime() {
		return null;
	}

	public Vector<Contact> loadBranches (final int countryCode, final int zoneCode)
	{
		return null;
	}

	public Vector<Contact> loadDetailsForMailGroup(final int mailGroupID) {
		// A group's members are the users with a mail_group_member row for it, names compared
		// ignoring case.
		return loadContacts(" join mail_group_member m on upper(m.user_name) = upper(u.name) and m.mail_group = ?", mailGroupID);
	}

	public void dumpViewedMarkings(final String user, final int messageID) {
		// Marks only this user's box rows of the mail, so other receivers keep their own flag.
		update("update mail_box set viewed = true where mail = ? and upper(user_name) = upper(?)", messageID, user);
	}

	public void dumpStarredMarkings(final int messageID, final String user) {
	}

	public void dumpUnStarredMarkings(final int messageID, final String unStarredBy) {
	}

	public void dumpDeletedMarkings(final String user, final int messageID) {
	}

	public boolean logMailStatus (final int serialID, final int mailID, final boolean addOrUnAddToFile) {
		return false;
	}

	public void deleteMails(final Vector<Message> selectedMails, final int mailBoxTypeID) {
		// Each mail moves to MailBox.DELETED only from the given box, and only in the current
		// user's rows.
		for (Message message : selectedMails)
			update("update mail_box set box = ? where mail = ? and upper(user_name) = upper(?) and box = ?", MailBox.DELETED, message.getId(), user(), mailBoxTypeID);
	}

	public boolean downloadAttachment(final MailAttachment mailAttachment) {
		return false;
	}

	// SearchMails
	public Vector<Message> searchShort(final String searchText, final MailBox box) {
		return null;
	}
	public Vector<Message> searchFull(final String searchText, final MailBox box) {
		return null;
	}

	public String getForwardTopBodyString(final int mailID) {
		return null;
	}
	public void moveMails(final Vector<Message> selectedMails, final int mailBoxTypeID, final int mailBoxTypeIDTarget) {

	}

	public MailBox createMailFolder(final String folderName, final int folderTypeID, final int folderID,
			final int employeeID) {
		return null;
	}

	public boolean renameMailFolder( final int employeeID, final String folderName) {
		return false;
	}

	public boolean removeMailFolder( final int folderID) {
		return false;
	}
	     /* Preferences */
    public void loadAndSetPreferences()
    {
    }

	public void savePreferenes(final int[] data)
	{
	}

    public void dumpUnViewedMarkings(final String user, final int messageID)
    {
    }

    public void writeDataArray (
    											final int fromBRN,
    											final int subRecordNo,
                                	 			final String mailMode,
                                	 			final int mailID,
                                	 			final String fileRelPath,
                                	 			final byte[] bytes)
             throws IOException
    {

    }

        public InputStream readData (
        									final int fromBRN,
        									final int subRecordNo,
                                	 		final String mailMode,
                                	 		final int mailID,
                                	 		final String fileRelPath)
             throws SQLException
    {
    	return null;
    }

     public boolean attachmentFileExists(final int fromBRN, final int subRecordNo,final String mailMode, final String fileName)
     {
       	return false;
     }

	private static String user() {
		// These helpers need a current login, as Login.get() is null before one succeeds.
		return Login.get().getUserName();
	}

	private static PreparedStatement prepare(final String sql, final Object... values) throws SQLException {
		// Binds each value with setObject at positions 1, 2, and so on; the caller closes the
		// statement, here through try-with-resources.
		PreparedStatement statement = Login.get().getSQL().prepare(sql);
		for (int i = 0; i < values.length; i++)
			statement.setObject(i + 1, values[i]);
		return statement;
	}

	/**
	 * Errors are shown, not thrown, so callers go on after a failed update.
	 */
	private static void update(final String sql, final Object... values) {
		try (PreparedStatement statement = prepare(sql, values)) {
			statement.executeUpdate();
		} catch (SQLException e) {
			Application.message(e.getMessage());
		}
	}

	/** The number that a count over the user's box answers, 0 when the database fails. */
	private static int count(final String sql, final int mailBoxID) {
		try (PreparedStatement statement = prepare(sql, user(), mailBoxID)) {
			ResultSet row = statement.executeQuery();
			// An empty result counts as 0.
			return row.next() ? row.getInt(1) : 0;
		} catch (SQLException e) {
			Application.message(e.getMessage());
			return 0;
		}
	}
}
