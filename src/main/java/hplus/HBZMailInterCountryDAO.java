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

import comet.SQL;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.Set;
import java.util.Vector;

/**
 * Each load method here returns null, not an empty Vector, so callers must check before iterating.
 */
public class HBZMailInterCountryDAO implements MailDAO {
	/**
	 * Protected, static and not final, so any class in hplus or a subclass may reassign it, and
	 * every instance sees the change.
	 */
	protected static int DESIGNATION_CONTRACT = 0;
	public boolean sendMail(final Message msg) {
		return false;
	}

	public String getWebMailString (final SQL sql, final int m) {
		return null;	
	}

	public static Contact[] excludeAlreadySent(final Contact[] contacts, final Set<Contact> sentTo)
	{
		// Returns null rather than the filtered contacts or an empty array.
		return null;
	}

	public Vector<Message> loadMessageListFromDB(final MailBox folder, final int limit, final int offset) {
		// Returns null for any folder, limit and offset.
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
		return null;
	}
	public Vector<Contact> loadContactList() {
		return null;
	}
	public Vector<GroupContact> loadGroupContactList() {
		return null;
	}
	public void loadDetailsForMessage(final Message message) {
	}

	public int getTotalMessageCount(final int mailBoxID) {
		// Counts are 0 for any mailbox ID, total and unread alike.
		return 0;
	}
	public int getUnreadMessageCount(final int mailBoxID) {
		return 0;
	}
	public com.bilogicsys.controller.util.hplusmail.model.Account loadUserAccount()
	{
		return null;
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
		return null;
	}

	public void dumpViewedMarkings(final String user, final int messageID) {
	}

	public void dumpStarredMarkings(final int messageID, final String user) {
	}

	public void dumpUnStarredMarkings(final int messageID, final String unStarredBy) {
	}

	public void dumpDeletedMarkings(final String user, final int messageID) {
	}

	public boolean logMailStatus (final int serialID, final int mailID, final boolean addOrUnAddToFile) {
		// Returns false whatever the flag.
		return false;
	}

	public void deleteMails(final Vector<Message> selectedMails, final int mailBoxTypeID) {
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

	/**
	 * Returns null for any mail ID.
	 */
	public String getForwardTopBodyString(final int mailID) {
		return null;
	}
	public void moveMails(final Vector<Message> selectedMails, final int mailBoxTypeID, final int mailBoxTypeIDTarget) {

	}

	public MailBox createMailFolder(final String folderName, final int folderTypeID, final int folderID,
			final int employeeID) {
		// Returns null, so no MailBox is available to the caller after this call.
		return null;
	}

	public boolean renameMailFolder( final int employeeID, final String folderName) {
		// Rename and remove both return false.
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

    /**
     * Declares IOException, but this body writes the bytes nowhere.
     */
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
    	// Declares SQLException and returns null, so reading the stream without a check throws
    	// NullPointerException.
    	return null;
    }

     public boolean attachmentFileExists(final int fromBRN, final int subRecordNo,final String mailMode, final String fileName)
     {
       	// Reports false for every file name.
       	return false;
     }
}
