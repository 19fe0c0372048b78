/*
 * Callback contract that receives the id and name of a changed entry.
 */
package unnamed

interface EntryChangeListener {
    fun onEntryChanged(id: Long, name: String)
}
