/*
 * Single-method callback receiving a CallbackResult, usable as a Kotlin lambda.
 */
package unnamed

fun interface ResultCallback4 {
    fun accept(result: CallbackResult)
}
