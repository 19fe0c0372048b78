/*
 * Describes an item with a title string and a list of items of any type.
 */
package unnamed

interface Titled2 {
    val title: String
    val items: List<*>
}
