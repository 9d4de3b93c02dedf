package comet;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * this presents information about the different help files and how one
 * goes about finding and viewing them.
 */
public class HelpFile
    {
    protected String label;
    protected String link;
    /**
     * Private, so a help file needs a text and a link.
     */
    private HelpFile ()
	{
        }
    /**
     * Takes the label text and the link.
     */
    public HelpFile(String text, String link)
	{
	label = text;
	this.link = link;
        }
    /**
     * load the help files for the given class
     */
    public static Files load (Class<?> formClass)
	{
	return load ("form", formClass.getName ());
	}
    /**
     * load the help files for the given help code
     */
    public static Files load (long helpCode)
	{
	return load ("help_code", helpCode);
	}
    /**
     * the help files listed in table help_file whose column is the key, by label.
     */
    private static Files load (String column, Object key)
	{
	Files files = new Files ();
	try (SQL sql = new SQL (); PreparedStatement read = sql.prepare ("select label, link from help_file where " + column + " = ? order by label"))
	    {
	    read.setObject (1, key);
	    ResultSet row = read.executeQuery ();
	    while (row.next ())
		files.add (new HelpFile (row.getString (1), row.getString (2)));
	    }
	catch (SQLException e)
	    {
	    throw new IllegalStateException (e);
	    }
	return files;
	}
    /**
     * view this file.
     */
    public void view ()
	{
	Application.help (link);
        }
    /**
     * return the document of this help file.
     */
    public String getDocument ()
	{
        return (link);
        }
    /**
     * return the label of this file. Label is what appears as the
     * button to invoke the help file.
     */
    public String getLabel ()
	{
        return (label);
        }
    /**
     * a collection of help files.
     */
    @SuppressWarnings("serial")
    public static class Files extends Vector<HelpFile>
    	{
        }
    }
