package comet;

import com.bilogicsys.core.IntegerList;
import com.bilogicsys.core.StringList;

import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

/**
 * Serves both as a ValueList and as a Swing ListModel, so getSize and getElementAt must agree: a
 * JList only asks for rows 0 to getSize()-1.
 */
public class LookupList implements ValueList, ListModel
{
  protected java.util.List <String> value;
  protected java.util.List <String> description;
  protected java.util.List<ListDataListener> listener;

  protected int position;
  protected int matchLength;

 	protected LookupData data;
 	
 	protected boolean allowFilter;

  public LookupList()
  {
  }
    

   public LookupList(Vector<String> v,Vector<String> d)
   {
   	 this();
    }


    public LookupList(IntegerList v, StringList d)
    {
   	 this();
    }


  /**
   * getSize() reports 0, so a JList never asks for a row here. Other callers get null and must
   * allow for it.
   */
  public Object getElementAt(int row)
  {
  	return null;
  }
  
  /**
   * Listeners are not stored, so views attached to this model receive no ListDataEvent from it.
   */
  public void addListDataListener(ListDataListener l)
  {
  }
  
  public void removeListDataListener(ListDataListener l)
  {
  }
  
  
  protected void reset()
  {
  }

  /**
   * Synchronized on the list instance, so it never runs at the same time as setValuePosition on
   * the same list.
   */
  public synchronized void put(String key, String desc)
  {
  }

  public void load(String filter)
  {
  }

  public String getValue()
  {
  	return null;
  }

  public boolean match(String val)
  {
  	return false;
  }

  public boolean match(char value)
  {
  	return false;
  }

  public int getSize()
  {
  	return 0;
  }

  public String getDescription()
  {
  	return null;
  }

  public String getDescription(String val)
  {
  	return null;
  }

  public void editingStarted()
  {
  }
  
  public void setData(LookupData v)
  {
  }
  
  public void editingStopped()
  {
  }

  protected boolean loadMore()
  {
  	return false;
  }
  
  
  public int getValuePosition()
  {
  	return 0;
  }
  
  public int getMatchLength()
  {
  	return 0;
  }
  
  public void setMatchLength(int v)
  {
  }
  
  protected boolean shouldSearch(String val)
  {
  	return false;
  }
  
  protected int findInsertionPoint(String val)
  {
  	return 0;
  }
  
    /**
     * Shares the instance lock with put, so a position change and an insertion cannot interleave.
     */
    public synchronized void setValuePosition(int v)
    {
    }

  
  public void acceptValue()
  {
  }

  public String setFilterText(String text)
  {
  	return null;
  }
   
} //	LookupList
