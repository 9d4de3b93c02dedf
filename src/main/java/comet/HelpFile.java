package comet;

import java.util.Vector;

/**
 * this presents information about the different help files and how one
 * goes about finding and viewing them.
 */
public class HelpFile
    {
    /**
     * Private, so a help file needs a text and a link.
     */
    private HelpFile ()
	{
        }
    /**
     * Takes the label text and the link, but neither is stored.
     */
    public HelpFile(String text, String link)
	{
        }
    /**
     * load the help files for the given class
     */
    public static Files load (Class<?> correspond)
	{
	// Returns null, not an empty Files collection, so check before iterating.
	return null;
	}
    /**
     * load the help files for the given help code
     */
    public static Files load (long helpCode)
	{
	// Returns null for every help code, just as load(Class) does.
	return null;
	}
    /**
     * view this file.
     */
    public void view ()
	{
        }
    /**
     * return the document of this help file.
     */
    public String getDocument ()
	{
        // Returns null, not the link passed to the constructor.
        return (null);
        }
    /**
     * return the label of this file. Label is what appears as the
     * button to invoke the help file.
     */
    public String getLabel ()
	{
        // Returns null, so a help button has no label text from here.
        return (null);
        }
    /**
     * a collection of help files.
     */
    @SuppressWarnings("serial")
    public static class Files extends Vector<HelpFile>
    	{
        }
    }
