package comet;

/**
 * an object that reacts to state changes in a file that is being generated.
 */
public interface FileGeneratorListener
    {
    /**
     * the file has been generated
     */
    public void generated (FileGenerator source);
    /**
     * tell us about any problems that occurred
     */
    public void error (FileGenerator source, Throwable e);
    }
