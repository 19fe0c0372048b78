/*
 * Gives map overlay identifiers their own type over a plain string.
 */
package unnamed

@JvmInline
value class MapOverlayId(val value: String)
