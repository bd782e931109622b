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
		
		// The value must parse as an integer; null values or non-numeric text throw from
		// tableChanged.
		if ((e.getType() == TableModelEvent.UPDATE
				|| e.getType() == TableModelEvent.INSERT)
				&& e.getLastRow() >= 0
				&& Integer.parseInt(
						model.getValueAt(e.getLastRow(), col).toString()
						) == 0) {
			// Only the event's last row is checked, so in multi-row events earlier zero rows stay.
			model.removeRow(e.getLastRow());
			if (callback != null) {
				callback.afterDelete(e.getLastRow());
			}
		}
		
	}

}
