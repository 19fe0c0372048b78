/*
 * Suspend loading of items from a list, and fetching given existing data.
 */
package unnamed

interface ItemsSource2 {

    suspend fun loadItems(input: List<*>): Any?
    suspend fun fetchItems(existingData: ArrayList<*>): Any?

}
