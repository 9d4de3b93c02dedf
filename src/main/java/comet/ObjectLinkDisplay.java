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
    private AbstractLinkForm<L> linkForm;

    private ObjectLinkDisplay() {
    }

    public ObjectLinkDisplay(Class<O> aParentOC,Class<L> aObjectClass,StringList fields){
        this();
    }
  
    /**
     * The link form's table and buttons, for the parent object of the ObjectPanel that holds it.
     */
    public ObjectLinkDisplay(Class<O> aParentOC,AbstractLinkForm<L> aLF){
        this();
        linkForm = aLF;
        aLF.setDisplay(this);
        setLayout(new java.awt.BorderLayout());
        setAlignmentX(LEFT_ALIGNMENT);
        add(aLF);
    }


    /**
     * The rows marked since the parent was shown, written in the parent's Transaction: added, edited and
     * deleted links.
     */
    protected boolean save(StoredObject aObject,Transaction aTransaction,boolean aValidate)throws Exception{
        AbstractObjectTableModel<L> model = linkForm.table;
        for (int row = 0; row < model.getRowCount(); row++) {
            com.bilogicsys.core.Id id = model.getId(row);
            if (model.getMark(row) == AbstractLinkForm.ADDED) linkForm.saveAdded(id, aTransaction, aObject);
            else if (model.getMark(row) == AbstractLinkForm.EDITED) linkForm.saveEdited(id, aTransaction, aObject);
            else if (model.getMark(row) == AbstractLinkForm.DELETED) linkForm.saveDeleted(id, aTransaction, aObject);
        }
        return true;
    }

    /** the parent's save was rolled back: the link form takes back what the save changed */
    void rollback(){
        linkForm.rollback();
    }

    public void validateParent(StoredObject aParent) throws Exception{
    }

    public Class<L> getLinkClass(){
        return null;
    }

    protected void setDisabled(){
    }

    /** the stored links of the parent */
    public void reload(){
        linkForm.reload();
    }
    
    /**
     * Final, so subclasses cannot change it. It does not call super; the link form's buttons follow
     * the value.
     */
    public final void setEnabled(boolean value){
        Form.setEnabled(linkForm, value);
    }

    public boolean isModified(){
        return false;
    }
    /** the object of the ObjectPanel that holds the display */
    public StoredObject getParentObject(){
        ObjectPanel<?> panel = (ObjectPanel<?>) javax.swing.SwingUtilities.getAncestorOfClass(ObjectPanel.class, this);
        return panel == null ? null : panel.getObject();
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
        setBorder(javax.swing.BorderFactory.createTitledBorder(aValue));
    }
  }
