/*
 * Immutable wrapper around a string-keyed map, with a shared empty instance.
 */
package unnamed

internal data class Extras(val data: Map<String, Any?>) {
    companion object {
        val EMPTY = Extras(emptyMap())
    }
}
