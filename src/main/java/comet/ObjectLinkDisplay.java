package comet;

import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.StringList;
import com.bilogicsys.core.Transaction;

import javax.swing.JPanel;

/**
 * O is the parent's class and L is the linked objects' class, in the order the constructors take
 * them.
 */
public class ObjectLinkDisplay<O extends StoredObject,L extends StoredObject> extends JPanel implements Label{
    private ObjectLinkDisplay() {
    }

    public ObjectLinkDisplay(Class<O> aParentOC,Class<L> aObjectClass,StringList fields){
        this();
    }
  
    public ObjectLinkDisplay(Class<O> aParentOC,AbstractLinkForm<L> aLF){
        this();
    }


    protected boolean save(StoredObject aObject,Transaction aTransaction,boolean aValidate)throws Exception{
        return false;
    }

    public void validateParent(StoredObject aParent) throws Exception{
    }

    public Class<L> getLinkClass(){
        return null;
    }

    protected void setDisabled(){
    }

    public void reload(){
    }
    
    /**
     * Final, so subclasses cannot change it. It does not call super, so the panel's Swing enabled
     * state is left as it was.
     */
    public final void setEnabled(boolean value){
    }

    public boolean isModified(){
        return false;
    }
    public StoredObject getParentObject(){
        return null;
    }

    public ObjectTablePane<L> getTablePane(){
        return null;
    }
    /**
     * Final pair. getLinkType returns 0 whatever value was set.
     */
    public final void setLinkType(int aLinkType){
    }
    public final int getLinkType(){
        return 0;
    }
    public String getLabel(){
        return null;
    }
    public void setLabel(String aValue){
    }
  }
