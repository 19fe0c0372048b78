/*
 * Ad state that carries the advertisement currently on screen.
 */
package unnamed

data class AdShowing(val advertisement: Advertisement) : AdState {
    override fun toString(): String = "Showing(advertisement=$advertisement)"
}
