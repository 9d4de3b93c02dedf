package hplus;

import comet.Application;

public class Install extends Application {
    public Install (String[] args)
    {
        // The arguments are not used.
        this();
    }
    private Install ()
    {
    }
    /**
     * Empty, so launching this class does nothing.
     */
    public static void main(String[] argz)
    {
    }
    @Override
    public void run ()
    {
    }
    @Override
    public void exit ()
    {
    }
}
