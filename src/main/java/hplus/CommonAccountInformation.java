package hplus;

import comet.SQL;

/**
*<p>Common implementation of <B>AccountInformation</B>.
 */
public class CommonAccountInformation extends DefaultAccountInformation
{
    public CommonAccountInformation (final int cols,
                                    final int width)
    {
        // Neither cols nor width is kept. The instance matches one built by the private
        // constructor.
        this();
    }
    private CommonAccountInformation ()
    {
    }
    @Override
    public SQL getSQL ()
    {
        return null;
    }
    protected void processComment (final String cmt)
    {
    }
}
