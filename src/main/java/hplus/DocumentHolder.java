package hplus;

import comet.DocumentFolder;

import java.io.InputStream;

/**
* Document retrieved from the document store.
*
*@see DocumentStore#retrieve(TransactionReference,int)
 */
public final class DocumentHolder
        extends DocumentFolder
{
public DocumentHolder(final long id, final InputStream i, final int len, final String comment)
{
        // comment is the document's file name, which gives the mime type.
        super(len, i, 0, getMimeType(comment));
}
private DocumentHolder()
{
        super(0L, null, 0, null);
}
}
