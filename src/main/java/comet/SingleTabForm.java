package comet;

/** A Form that is designated as having one tab at base form level. **/

public class SingleTabForm extends Form implements SingleTab
{
    public SingleTabForm()
    {
    }

    /** @see Form#Form(String) **/

    public SingleTabForm(String name)
    {
    }

    /** Requires the form to be checked against the configuration file.  If valid, either create a shell form, or simply a JPanel, based on useFrame **/

    public SingleTabForm(String name, boolean set, boolean table, boolean useFrame, boolean scroller)
    {
    }
}
