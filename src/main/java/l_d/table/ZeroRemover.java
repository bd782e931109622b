package l_d.table;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class ZeroRemover implements TableModelListener {
	
	// atribut
	private DefaultTableModel model;
	private int col;
	private CallbackZeroRemover callback;
	
	// konstruktor
	public ZeroRemover(final DefaultTableModel table, final int column,
			final CallbackZeroRemover callback) {
		
		if (column >= table.getColumnCount()) {
			throw new ArrayIndexOutOfBoundsException(column
					+ " lebih besar dari jumlah kolom pada tabel");
		} else {
			model = table;
			col = column;
			this.callback = callback;
		}
		
	}
	
	@Override
	public void tableChanged(TableModelEvent e) {
		
		// Only a value that reads as the integer 0 removes the row; null, empty or non-numeric
		// values leave it. A whole-table change (last row past the table) is left too.
		if ((e.getType() == TableModelEvent.UPDATE
				|| e.getType() == TableModelEvent.INSERT)
				&& e.getLastRow() >= 0 && e.getLastRow() < model.getRowCount()
				&& String.valueOf(
						model.getValueAt(e.getLastRow(), col)
						).matches("[+-]?0+")) {
			// Only the event's last row is checked, so in multi-row events earlier zero rows stay.
			model.removeRow(e.getLastRow());
			if (callback != null) {
				callback.afterDelete(e.getLastRow());
			}
		}
		
	}

}
