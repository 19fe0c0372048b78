/*
 * Declares one method that returns an ArrayList of items whose element type is unspecified.
 */
package unnamed

interface ListProvider {
    fun getItems(): ArrayList<*>
}
