// Stand-in for the outside spreadsheet component com.f1j.swing.JBook (comet.SpreadSheet extends it):
// a Swing panel that holds a workbook's cells, read from and written to an .xls file through
// Apache POI; only the members comet.SpreadSheet and its callers use. Being a JComponent, it gives
// SpreadSheet the requestFocus/grabFocus that comet.FocusManagable asks for. It shows its first
// sheet as an editable table.
package com.f1j.swing;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import java.awt.BorderLayout;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class JBook extends JPanel
{
    private Workbook book = new HSSFWorkbook();
    /** the first sheet's cells, a few rows and columns past the last, as a table to edit */
    private final AbstractTableModel cells = new AbstractTableModel() {
        public int getRowCount() { return book.getNumberOfSheets() == 0 ? 0 : getLastRow(0) + 5; }
        public int getColumnCount() { return book.getNumberOfSheets() == 0 ? 0 : getLastCol(0) + 3; }
        public String getColumnName(int col) { return String.valueOf((char) ('A' + col)); }
        public Object getValueAt(int row, int col) { return getText(0, row, col); }
        public boolean isCellEditable(int row, int col) { return true; }
        public void setValueAt(Object value, int row, int col) { setText(0, row, col, String.valueOf(value)); }
    };

    public JBook()
    {
        super(new BorderLayout());
        add(new JScrollPane(new JTable(cells)));
    }

    public void read(String file) throws IOException
    {
        try (InputStream in = new FileInputStream(file)) {
            book = new HSSFWorkbook(in);
        }
        cells.fireTableStructureChanged();
    }

    public void write(String file) throws IOException
    {
        try (OutputStream out = new FileOutputStream(file)) {
            book.write(out);
        }
    }

    public int getNumSheets()
    {
        return book.getNumberOfSheets();
    }

    public String getSheetName(int sheet)
    {
        return book.getSheetName(sheet);
    }

    /** Index of the last row that holds cells, -1 for an empty sheet. */
    public int getLastRow(int sheet)
    {
        Sheet s = book.getSheetAt(sheet);
        return s.getPhysicalNumberOfRows() == 0 ? -1 : s.getLastRowNum();
    }

    /** Index of the last column that holds a cell in any row, -1 for an empty sheet. */
    public int getLastCol(int sheet)
    {
        int last = -1;
        for (Row row : book.getSheetAt(sheet))
            last = Math.max(last, row.getLastCellNum() - 1);
        return last;
    }

    /** The cell's text as shown (numbers formatted, formulas calculated); "" for an empty cell. */
    public String getText(int sheet, int row, int col)
    {
        Row r = book.getSheetAt(sheet).getRow(row);
        Cell cell = r == null ? null : r.getCell(col);
        return cell == null ? "" : new DataFormatter().formatCellValue(cell, book.getCreationHelper().createFormulaEvaluator());
    }

    /** A number is kept as a number, any other text as text. */
    public void setText(int sheet, int row, int col, String text)
    {
        Sheet s = book.getSheetAt(sheet);
        Row r = s.getRow(row) != null ? s.getRow(row) : s.createRow(row);
        Cell cell = r.getCell(col) != null ? r.getCell(col) : r.createCell(col);
        try {
            cell.setCellValue(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            cell.setCellValue(text);
        }
    }
}
