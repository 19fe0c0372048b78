/*
 * Supplies the signing key, as a string, on each call.
 */
package unnamed

interface SigningKeyProvider {
    fun getSigningKey(): String
}
