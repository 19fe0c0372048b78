/*
 * Wraps a style identifier string in its own inline type, distinct from plain strings.
 */
package unnamed

@JvmInline
value class MapStyleId(
    val value: String
)
