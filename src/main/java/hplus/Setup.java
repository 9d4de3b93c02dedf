package hplus;

import comet.Form;

public class Setup extends Form
{
    /**
     * Returns null, so callers must handle a null array.
     */
    public String[] read()
    {
        return null;
    }

    public long getHelpCode()
    {
        return 0L;
    }

    public void updateClient()
    {

    }

    public void updateServer()
    {

    }
}
