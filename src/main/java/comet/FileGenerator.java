package comet;

/**
 * Callers learn that the file is ready, or that it failed, only through the listener passed to
 * setListener.
 */
public interface FileGenerator
    {
    void setViewEnabled (boolean viewEnabled);
    /**
     * returns the name of the file that was just generated.
     * Should only be called when the
     * listener tells us that it has been generated.
     */
    public String   getFileName ();

    /**
     * specify the listener that is told when the file has been generated
     * or an error occurred.
     */
    public void setListener (FileGeneratorListener listener);
    }
