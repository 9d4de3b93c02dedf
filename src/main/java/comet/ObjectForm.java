package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.ObjectSetter;
import com.bilogicsys.core.OptionNumber;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.Transaction;

import java.awt.Component;

import javax.swing.JPanel;

public class ObjectForm< T extends StoredObject> extends Form implements OptionNumber, ObjectSetter {
    /**
     * Private, so a form can only be made through the public constructors, and each of them chains
     * here.
     */
    private ObjectForm() {}


    public ObjectForm(Class< T> aObjectClass) {
      this();
    }
    public ObjectForm(Class< T> aObjectClass,String aTitle) {
      this();
    }
    public ObjectForm(Class< T> aObjectClass,int aOption,String aTitle) {
      this();
    }
  
  public ObjectForm(Class< T> aObjectClass,int aOption) {
      this();
    }

  public ObjectForm(Class< T> aObjectClass,boolean allowNew, boolean allowEdit, boolean allowDelete, boolean allowView) {
      this();
    }

    public ObjectForm(Class< T> aObjectClass,int aOption,boolean allowNew, boolean allowEdit, boolean allowDelete, boolean allowView) {
      this();
    }

    public ObjectForm(Class< T> aObjectClass,String aTitle,boolean allowNew, boolean allowEdit, boolean allowDelete, boolean allowView) {
      this();
    }

    public ObjectForm(Class< T> aObjectClass,int aOption,String aTitle,boolean allowNew, boolean allowEdit, boolean allowDelete, boolean allowView) {
        this();
      }
  
  

  protected boolean validateData(){
        return false;
    }

    /**
     * Returns null for any class, option and title, so callers must test the result before use.
     */
    public static <O extends StoredObject> ObjectForm<O> create( Class<O> o, int displayOption, String title){
        return null;
    }

    public int getOptionNumber(){
        return 0;
    }

    public static ObjectForm<? extends StoredObject> create(String objClassName) {
        return null;
    }
    protected ObjectPanel< T> getFormPanel() {
        return null;
    }
    /**
     * These option codes are neither final nor initialized, so each starts at 0. They all compare
     * equal until something assigns them.
     */
    public static int NEW;
    public static int RELOAD;
    public static int EDIT;
    public static int DELETE;
    public static int SEARCH;
    public static int VIEW;
    public static int ALL;

    public T getObject(){
        return null;
    }

    public void view() {
    }
    public void setOptionNumber(int aOptionNumber){
    }

    public void setTransactionMode(boolean aTransactionMode) {
    }

    public void createObject(ObjectSetter aSetter){
    }

    protected void disableLinks() {
    }
    public void pressed(Component c) {
    }
    /**
     * Takes a ready-made panel instead of a class, but chains to the private constructor like the
     * others.
     */
    public ObjectForm(ObjectPanel< T> aPanel,int aOption,String aTitle,boolean allowNew, boolean allowEdit, boolean allowDelete, boolean allowView) {
        this();
    }
    public void setObject(Id id) {
    }
    public void setObject(StoredObject value) {
    }
    public void editObject(ObjectSetter aSetter) {
    }
    public void createExtraButtons() {
      }
      public void addExtraButtons() {
      }
    public void deleteObject(ObjectSetter aSetter) {
    }

    protected static String makeTitle(Class<?> aClass,String title){
        return null;
    }
    /**
     * canDelete, canAdd and canEdit all return false, so any action gated on them is refused.
     */
    protected boolean canDelete() {
        return false;
    }
    protected boolean canAdd() {
        return false;
    }

    protected boolean canEdit() {
        return false;
    }

    /**
     * Declares Exception, so callers must handle failure even though this body neither throws nor
     * writes anything.
     */
    public void save(Transaction aTransaction) throws Exception {
    }
    /**
     * Stays null until something assigns it, so code that uses it must test for null.
     */
    protected JPanel buttonPanel=null;
}
