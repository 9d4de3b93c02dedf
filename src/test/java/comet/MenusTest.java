/*
 * Tests two kinds of menu. The first is a pulldown menu bar whose items and radio buttons report
 * their presses to the form that owns the bar. The second is a menu list loaded from database
 * rows, filtered by the menu's access check, and chosen by typing part of a code and pressing F2.
 * The second test builds its own in-memory H2 table. It runs the query before loadFromSQL because
 * the list reads rows from the SQL object's current result.
 */
package comet;

import org.junit.jupiter.api.Test;

import javax.swing.ButtonGroup;
import javax.swing.SwingUtilities;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MenusTest {

    @Test
    void aMenuBarItemIsPressedOnItsFormAndOneRadioItemUnselectsTheOther() throws Exception {
        List<Component> pressed = new ArrayList<>();
        Form form = new Form("Menus") {
            public void pressed(Component item) {
                pressed.add(item);
            }
        };
        PulldownMenu view = new PulldownMenu("View");
        PulldownMenuItem refresh = new PulldownMenuItem("Refresh");
        view.add(refresh);
        // The bar is installed after refresh was added but before the radio items, so both the
        // earlier and the later items must reach the form.
        form.addMenuBar(view);
        PulldownMenuRadioButton byDate = new PulldownMenuRadioButton("By date"), byAmount = new PulldownMenuRadioButton("By amount");
        // The group makes the radio items exclusive, so clicking byAmount clears byDate.
        ButtonGroup order = new ButtonGroup();
        order.add(byDate);
        order.add(byAmount);
        view.add(byDate);                                              // added after the bar: it learns the form too
        view.add(byAmount);
        // The clicks run on the event thread, and each one reaches the form's pressed in click
        // order.
        SwingUtilities.invokeAndWait(() -> {
            refresh.doClick();
            byDate.doClick();
            byAmount.doClick();
        });
        assertEquals(List.of(refresh, byDate, byAmount), pressed);
        assertTrue(byAmount.isSelected());
        assertFalse(byDate.isSelected());
        assertSame(form, form.getMenuBar().getForm());
        form.removeMenuBar();
        assertNull(form.getMenuBar());
    }

    @Test
    void aMenuListKeepsTheRowsOrderLeavesOutARefusedKeyAndATypedKeyThenF2PressesItsItem() {
        SQL sql = new SQL("jdbc:h2:mem:menus;DB_CLOSE_DELAY=-1");
        assertTrue(sql.execute("create table menu_item (code varchar(40), description varchar(80), position int)"));
        // The position values differ from insertion order, so the list order comes from the
        // query's order by.
        assertTrue(sql.execute("insert into menu_item values ('Setup', 'Setup', 30), ('Mail', 'Mail', 10), ('DataBackUp', 'Data backup', 20), ('StatusTab', 'Status', 40)"));
        List<String> pressed = new ArrayList<>();
        Menu menu = new Menu("Menu") {
            public boolean canAccess(String code) {
                return !code.equals("DataBackUp");
            }
            public void pressed(Component list) {
                pressed.add(getItem() + " " + getDescription());
            }
        };
        MenuList list = new MenuList(menu);
        assertTrue(sql.execute("select code, description from menu_item order by position"));
        // Columns 1 and 2 of the current result are the code and description.
        list.loadFromSQL(sql, 1, 2);
        // Four rows, one refused by canAccess: Mail (10), Setup (30) and StatusTab (40) remain, so
        // index 2 is StatusTab.
        assertEquals(3, list.getSize());
        assertArrayEquals(new String[] {"Mail", "Mail"}, (String[]) list.getElementAt(0));
        assertArrayEquals(new String[] {"StatusTab", "Status"}, (String[]) list.getElementAt(2));

        menu.setMenuList(list);
        // The typing field is the last child that setMenuList left on the menu.
        DataEditor field = (DataEditor) menu.getComponent(menu.getComponentCount() - 1);
        assertTrue(field.data.setChar('s', false));
        assertTrue(field.data.setChar('t', false));                 // "st": StatusTab, not Setup
        // F2 goes through the field's data, which presses the item matched by the typed text; the
        // menu's getItem and getDescription then report that item.
        field.data.handleKeyEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
        assertEquals(List.of("StatusTab Status"), pressed);
    }
}
