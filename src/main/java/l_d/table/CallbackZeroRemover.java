/*
 * Called with the index of a row just removed from the model.
 */
package l_d.table;

public interface CallbackZeroRemover {
	
	public void afterDelete(int row);
	
}
