package comet;

/**
 * an object that is told when an attachment is to be viewed or saved.
 */
public interface FileAttachmentListener
    {
    /**
     * view the named attachment
     */
    public void  viewAttachment (String attachmentName, boolean postDisplay);
    /**
     * save the named attachment
     */
    public void  saveAttachment (String newAttachmentName);
    }
