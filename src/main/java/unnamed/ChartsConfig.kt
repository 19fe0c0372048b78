/*
 * A serializable sealed root for chart configurations, with an empty companion object that
 * extensions can attach to.
 */
package unnamed

@kotlinx.serialization.Serializable
sealed interface ChartsConfig {
    companion object
}
