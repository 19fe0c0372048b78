/*
 * Its single operator lets instances be called like functions, returning any nullable value.
 */
package unnamed

internal interface ValueProvider10 {
    operator fun invoke(): Any?
}
