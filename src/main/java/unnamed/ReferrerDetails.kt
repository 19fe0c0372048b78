/*
 * Serializable value class that wraps a single identifier string.
 */
package unnamed

@kotlinx.serialization.Serializable
@JvmInline
value class ReferrerDetails(val identifier: String)
