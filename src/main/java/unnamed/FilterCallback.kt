/*
 * Functional interface, so a lambda can receive the FilterDialog whose filter changed.
 */
package unnamed

fun interface FilterCallback {
    fun onFilterChanged(dialog: FilterDialog)
}
