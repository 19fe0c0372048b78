/*
 * Immutable review text with its title and author.
 */
package unnamed

data class Review(
    val title: String,
    val author: String,
    val text: String,
)
