// Stand-in for the outside document-storage base class com.bilogicsys.controller.util.DocumentStorage
// (hplus.DocumentStore extends it): only the members this project calls.
package com.bilogicsys.controller.util;

public class DocumentStorage
{
    /** @param cache whether documents are cached locally (hplus.DocumentStore passes false). */
    public DocumentStorage(final boolean cache)
    {
    }
}
