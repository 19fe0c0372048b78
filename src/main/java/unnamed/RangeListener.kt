package unnamed

/**
 * Listener for changes to a range of items.
 */
public interface RangeListener {
    /** Called when items in the range [[fromIndex], [[fromIndex]+count]) changed. */
    public fun onRangeChanged(fromIndex: Int, count: Int)
    
    /** Called when items in the range [[fromIndex], [[fromIndex]+count]) were inserted. */
    public fun onRangeInserted(fromIndex: Int, count: Int)
    
    /** Called when items in the range [[fromIndex], [[fromIndex]+count]) were removed. */
    public fun onRangeRemoved(fromIndex: Int, count: Int)
}
