/*
 * Holds an index and any value, and passes the view type to ViewTypeItem.
 */
package unnamed;

public final class IndexedValue2 extends ViewTypeItem {
	public final Object value;
	public final int index;

	public IndexedValue2(int index, int viewType, Object value) {
		super(viewType);
		this.value = value;
		this.index = index;
	}
}
