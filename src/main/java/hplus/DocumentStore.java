package hplus;

import com.bilogicsys.controller.util.DocumentStorage;

import comet.Application;
import comet.DatabaseInputStream;
import comet.DatabaseOutputStream;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.UUID;

/**
* Store/Retrieve a document about the given reference
* <p>
* A document's bytes are a file in the database (comet.DatabaseOutputStream) named by its code; the
* table transaction_document links it to a transaction as the transaction's document number 1, 2, ...
*
*@see DocumentHolder
 */
public class DocumentStore
        extends DocumentStorage
{
public DocumentStore()
{
        // The cache flag passed up is always false.
        super(false);
}
/**
*Create a new instance of the document store.
 */
public DocumentStore(final boolean cache)
{
        // The cache argument is not forwarded. this() passes false to DocumentStorage regardless.
        this();
}
/**
* Write a document for the given reference.
 */
public String store (final String code,
                          final TransactionReference ref,
                          final int type,
                          final int remoteObjectType,
                          final int objectId)
        throws Exception
{
        int number;
        try (PreparedStatement next = prepare("select coalesce(max(number), 0) + 1 from transaction_document" + WHERE, ref.country, ref.zone, ref.branch, ref.reference)) {
                ResultSet row = next.executeQuery();
                row.next();
                number = row.getInt(1);
        }
        try (PreparedStatement link = prepare("insert into transaction_document (country, zone, branch, reference, number, document_type, object_id, code) values (?, ?, ?, ?, ?, ?, ?, ?)",
                ref.country, ref.zone, ref.branch, ref.reference, number, type, objectId, code)) {
                link.executeUpdate();
        }
        return code;
}
/** The rows of a transaction: four parameters, its country, zone, branch and reference. */
private static final String WHERE = " where country = ? and zone = ? and branch = ? and reference = ?";
private static PreparedStatement prepare(final String sql, final Object... values)
        throws SQLException
{
        PreparedStatement statement = Login.get().getSQL().prepare(sql);
        for (int i = 0; i < values.length; i++)
                statement.setObject(i + 1, values[i]);
        return statement;
}
/**
*@see #store(String,TransactionReference,int,int,int)
 */
public String store(String code, final TransactionReference ref, final int type, final int objectId)
        throws Exception
{
        return store(code, ref, type, 0, objectId);
}
/**
*@see #store(String,TransactionReference,int,int,int)
 */
public String store(String code, final int id)
        throws Exception
{
        return null;
}
/**
* Upload a local document.
*
*@param file Document file.
 */
public String store (final File file)
        throws Exception
{
        String code = "document/" + UUID.randomUUID() + "/" + file.getName();
        // read first: the database stream stores its row when it closes
        byte[] bytes = Files.readAllBytes(file.toPath());
        try (OutputStream output = new DatabaseOutputStream(code, 1, Login.get().getSQL()))
        {
                output.write(bytes);
        }
        return code;
}
/**
*@see #store(File)
 */
public String store(File file, final int type)
                        throws Exception
{
        return null;
}
/**
*@param  loc Location of the document.
*@see #store(File)
 */

public String store(String loc)
                        throws Exception
{
        return null;
}
/**
* Removes a document
*
*@param ref Reference of the document.
*@param index Number of the document
 */
public boolean delete (final TransactionReference ref,
                        final int index,
                        final String comment)
{
        try (PreparedStatement remove = prepare("update transaction_document set deleted = true, delete_comment = ?" + WHERE + " and number = ? and not deleted",
                comment, ref.country, ref.zone, ref.branch, ref.reference, index))
        {
                if (remove.executeUpdate() > 0)
                        return true;
        }
        catch (SQLException e)
        {
                Application.message(e.getMessage());
        }
        return false;
}
public void close ()
{
}
/**
*Check to see if document storage is active on this system.
 */
public static boolean available ()
{
        return Login.get() != null && Login.get().getSQL().existsTable("transaction_document");
}
public DocumentHolder retrieve (final TransactionReference ref,
                                final int type)
                        throws Exception
{
        // type is the document's number; null when it is not there or deleted.
        try (PreparedStatement read = prepare("select code from transaction_document" + WHERE + " and number = ? and not deleted", ref.country, ref.zone, ref.branch, ref.reference, type))
        {
                ResultSet row = read.executeQuery();
                if (row.next())
                {
                        DatabaseInputStream bytes = new DatabaseInputStream(row.getString(1), 0, Login.get().getSQL());
                        return new DocumentHolder(type, bytes, bytes.available(), row.getString(1));
                }
        }
        return null;
}
/**
 * The file names of the transaction's documents of a type that are not deleted, by number; null when
 * the database fails.
 */
public static ArrayList<String> getDocumentList(final TransactionReference ref, final int type){
	try (PreparedStatement list = prepare("select code from transaction_document" + WHERE + " and document_type = ? and not deleted order by number", ref.country, ref.zone, ref.branch, ref.reference, type)) {
		ResultSet row = list.executeQuery();
		ArrayList<String> names = new ArrayList<>();
		while (row.next())
			names.add(row.getString(1).substring(row.getString(1).lastIndexOf('/') + 1));
		return names;
	} catch (SQLException e) {
		Application.message(e.getMessage());
	}
	return null;
}
public static ArrayList<String> getDocumentList(final TransactionReference ref, final int type, final int forIntend){
	return null;
}
/**
*@see #retrieve(TransactionReference,int)
 */
public DocumentHolder retrieve(final TransactionReference ref, final int forAcquisition, final int forIntensity)
                        throws Exception
{
        return null;
}
public DocumentHolder[] retrieveAll (final TransactionReference ref, 
																	final int forWork,
                                  final int forIntendence)
                        throws Exception
{
        // Returns null rather than an empty array.
        return null;
}
public DocumentHolder[] retrieveAll(final TransactionReference ref,
                                  final int forPrincipal)
                        throws Exception
{
        return null;
}
}
