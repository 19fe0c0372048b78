/*
 * Exposes an optional Area through source, which may be null.
 */
package unnamed

interface Provider4 {
    val source: Area?
}
