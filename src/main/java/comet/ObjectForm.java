package comet;

import com.bilogicsys.core.Id;
import com.bilogicsys.core.ObjectSetter;
import com.bilogicsys.core.OptionNumber;
import com.bilogicsys.core.StoredObject;
import com.bilogicsys.core.Transaction;
import com.bilogicsys.core.TransactionManager;

import java.awt.Component;

import javax.swing.JPanel;

public class ObjectForm< T extends StoredObject> extends Form implements OptionNumber, ObjectSetter {
    private ObjectPanel< T> panel;
    private int option;
    private boolean allowNew, allowEdit, allowDelete;
    private ObjectSetter setter;
    /** false: Save only hands the object to the setter, which stores it with its parent */
    private boolean transactionMode = true;
    /**
     * Private, so a form can only be made through the public constructors. The panel constructor
     * makes the form; the others chain here or to it.
     */
    private ObjectForm() {}


    public ObjectForm(Class< T> aObjectClass) {
      this();
    }
    public ObjectForm(Class< T> aObjectClass,String aTitle) {
      this();
    }
    public ObjectForm(Class< T> aObjectClass,int aOption,String aTitle) {
      this(ObjectPanel.create(aObjectClass),aOption,aTitle,true,true,true,true);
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
  
  

  /** true unless a subclass says no: then Save writes nothing */
  protected boolean validateData(){
        return true;
    }

    /**
     * A form over the class's own ObjectPanel.
     */
    public static <O extends StoredObject> ObjectForm<O> create( Class<O> o, int displayOption, String title){
        return new ObjectForm<O>(o, displayOption, title);
    }

    public int getOptionNumber(){
        return option;
    }

    public static ObjectForm<? extends StoredObject> create(String objClassName) {
        return null;
    }
    protected ObjectPanel< T> getFormPanel() {
        return panel;
    }
    /**
     * These option codes are not final. The static block below gives each a bit of its own, and ALL
     * all of them.
     */
    public static int NEW;
    public static int RELOAD;
    public static int EDIT;
    public static int DELETE;
    public static int SEARCH;
    public static int VIEW;
    public static int ALL;
    static {
      NEW = 1;
      RELOAD = 2;
      EDIT = 4;
      DELETE = 8;
      SEARCH = 16;
      VIEW = 32;
      ALL = NEW | RELOAD | EDIT | DELETE | SEARCH | VIEW;
    }

    public T getObject(){
        return panel.getObject();
    }

    /** in a frame over the tabs */
    public void view() {
      Application.attach(new FormFrame(getTitle(), this));
    }
    public void setOptionNumber(int aOptionNumber){
      option = aOptionNumber;
    }

    public void setTransactionMode(boolean aTransactionMode) {
      transactionMode = aTransactionMode;
    }

    /** a new object to fill in; its save goes to the setter */
    public void createObject(ObjectSetter aSetter){
      try {
        setObject(panel.newObject());
        editObject(aSetter);
      } catch (Exception e) {
        message(e.getMessage());
      }
    }

    protected void disableLinks() {
    }
    /**
     * Save: the values back in the object, validateData, then save in one Transaction, committed, or rolled back
     * with a message; Delete: after the dialog; Reload: the stored values again.
     */
    public void pressed(Component c) {
      String name = ((PressButton) c).getText();
      if (name.equals("Delete")) deleteObject(setter);
      else if (name.equals("Reload")) panel.setObject(getObject().getId());
      else {
        panel.setObjectValues();
        if (!validateData()) return;
        if (!transactionMode) {
          setter.setObject(getObject());
          if (getFrame() != null) getFrame().close();
          return;
        }
        try (Transaction transaction = TransactionManager.getTransaction()) {
          try {
            save(transaction);
            transaction.commit();
          } catch (Exception e) {
            transaction.rollback();
            panel.rollback();
            throw e;
          }
          message("Saved " + getObject().getId());
          if (setter != null) setter.setObject(getObject());
          if (getFrame() != null) getFrame().close();
        } catch (Exception e) {
          message("Not saved: " + e.getMessage());
        }
      }
    }
    /**
     * Takes a ready-made panel instead of a class: the panel's editors, and Save, Delete and Reload as the
     * option and the allow flags let them be.
     */
    public ObjectForm(ObjectPanel< T> aPanel,int aOption,String aTitle,boolean allowNew, boolean allowEdit, boolean allowDelete, boolean allowView) {
        super(makeTitle(aPanel.getObjectClass(), aTitle));
        panel = aPanel;
        panel.form = this;
        option = aOption;
        this.allowNew = allowNew;
        this.allowEdit = allowEdit;
        this.allowDelete = allowDelete;
        add(panel);
        buttonPanel = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
        buttonPanel.setAlignmentX(LEFT_ALIGNMENT);
        if (canAdd() || canEdit()) buttonPanel.add(new PressButton("Save"));
        if (canDelete()) buttonPanel.add(new PressButton("Delete"));
        if ((option & RELOAD) != 0) buttonPanel.add(new PressButton("Reload"));
        add(buttonPanel);
        panel.setEnabled(canAdd() || canEdit());
    }
    public void setObject(Id id) {
      panel.setObject(id);
    }
    public void setObject(StoredObject value) {
      panel.setObject(value);
    }
    /** the object's form in a frame over the tabs; its save goes to the setter */
    public void editObject(ObjectSetter aSetter) {
      setter = aSetter;
      view();
    }
    public void createExtraButtons() {
      }
      public void addExtraButtons() {
      }
    /** deletes the object once the dialog's Yes is pressed, off the event thread; the setter hears of it */
    public void deleteObject(ObjectSetter aSetter) {
      new Thread(() -> {
        if (Application.dialog("Delete " + getObject().getId() + "?", getTitle(), "Yes,No") != 0) return;
        try (Transaction transaction = TransactionManager.getTransaction()) {
          getObject().delete(transaction);
          transaction.commit();
          if (aSetter != null) aSetter.setObject((Id) null);
          if (getFrame() != null) java.awt.EventQueue.invokeLater(getFrame()::close);
        } catch (Exception e) {
          message("Not deleted: " + e.getMessage());
        }
      }).start();
    }

    protected static String makeTitle(Class<?> aClass,String title){
        return title != null ? title : aClass.getSimpleName();
    }
    /**
     * canDelete, canAdd and canEdit follow the option and the allow flags.
     */
    protected boolean canDelete() {
        return allowDelete && (option & DELETE) != 0;
    }
    protected boolean canAdd() {
        return allowNew && (option & NEW) != 0;
    }

    protected boolean canEdit() {
        return allowEdit && (option & EDIT) != 0;
    }

    /**
     * Declares Exception, so callers must handle failure: the panel's streams, the object, then its
     * links, in the Transaction.
     */
    public void save(Transaction aTransaction) throws Exception {
      panel.save(aTransaction);
    }
    /**
     * Stays null until something assigns it, so code that uses it must test for null.
     */
    protected JPanel buttonPanel=null;
}
