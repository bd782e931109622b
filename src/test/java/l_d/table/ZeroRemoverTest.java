/*
 * Drives ZeroRemover through a DefaultTableModel. The listener watches one column, deletes any row
 * whose value there becomes numeric zero, and passes the deleted row index to a callback, which
 * here collects the indexes in a list.
 */
package l_d.table;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class ZeroRemoverTest {
	
	@Test
	public void removesRowsWithZeroQuantity() {
		DefaultTableModel model = new DefaultTableModel(new Object[] {"item", "qty"}, 0);
		model.addRow(new Object[] {"buku", 3});
		model.addRow(new Object[] {"pena", 5});
		model.addRow(new Object[] {"map", 2});
		List<Integer> deleted = new ArrayList<>();
		model.addTableModelListener(new ZeroRemover(model, 1, deleted::add));
		
		// Zeroing pena at row 1 removes it and records 1, which leaves buku and map.
		model.setValueAt(0, 1, 1);
		model.setValueAt(7, 0, 1);
		// The new row lands at index 2 after the removal and is deleted at once, so 2 is recorded.
		model.addRow(new Object[] {"tas", 0});
		
		assertEquals(Arrays.asList(1, 2), deleted);
		assertEquals(2, model.getRowCount());
		assertEquals("buku", model.getValueAt(0, 0));
		assertEquals(7, model.getValueAt(0, 1));
		assertEquals("map", model.getValueAt(1, 0));
	}
	
	@Test
	public void keepsRowsWithoutNumberAndOnWholeTableChange() {
		DefaultTableModel model = new DefaultTableModel(new Object[] {"item", "qty"}, 0);
		model.addRow(new Object[] {"buku", 3});
		List<Integer> deleted = new ArrayList<>();
		model.addTableModelListener(new ZeroRemover(model, 1, deleted::add));
		
		// An empty string and non-numeric text are not treated as zero.
		model.setValueAt("", 0, 1);
		model.setValueAt("dua", 0, 1);
		// The short row leaves qty empty, and the row is kept.
		model.addRow(new Object[] {"pena"});
		// A whole-table change event deletes nothing.
		model.fireTableDataChanged();
		
		assertEquals(Arrays.asList(), deleted);
		assertEquals(2, model.getRowCount());
	}
	
	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void refusesColumnPastTable() {
		// Column 2 does not exist in a two-column model, so the constructor throws.
		new ZeroRemover(new DefaultTableModel(new Object[] {"item", "qty"}, 0), 2, null);
	}
	
}
