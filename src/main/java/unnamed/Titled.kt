/*
 * Anything that exposes a string title.
 */
package unnamed

interface Titled {
    val title: String
}
