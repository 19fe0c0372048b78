/*
 * Contract for encoding input, exposing key format and checking signatures.
 */
package unnamed

interface SignatureScheme {
    fun encode(input: SuspendLambdaBase): Any?

    fun getKeyFormat(): KeyFormat

    fun isValid(signature: Any?): Boolean
}
