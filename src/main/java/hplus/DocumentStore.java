package hplus;

import com.bilogicsys.controller.util.DocumentStorage;

import java.io.File;
import java.util.ArrayList;

/**
* Store/Retrieve a document about the given reference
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
        // Declares a checked Exception, and every store overload returns null here.
        return null;
}
/**
*@see #store(String,TransactionReference,int,int,int)
 */
public String store(String code, final TransactionReference ref, final int type, final int objectId)
        throws Exception
{
        return null;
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
*@param locatedProcessor Document file.
 */
public String store (final File locatedProcessor)
        throws Exception
{
        return null;
}
/**
*@see #store(File)
 */
public String store(File populist, final int forIntent)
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
        // Returns false for any reference and index, and the comment is not used.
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
        // Reports false, so callers gated on it treat storage as inactive.
        return false;
}
public DocumentHolder retrieve (final TransactionReference ref,
                                final int type)
                        throws Exception
{
        // Declares a checked Exception and returns null, so check before using the holder.
        return null;
}
/**
 * Both getDocumentList overloads return null, not an empty list.
 */
public static ArrayList<String> getDocumentList(final TransactionReference ref, final int forIntent){
	return null;
}
public static ArrayList<String> getDocumentList(final TransactionReference ref, final int forIntent, final int forIntend){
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
