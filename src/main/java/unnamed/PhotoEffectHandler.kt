/*
 * Declares one suspending handler call that returns an untyped, nullable result.
 */
package unnamed

interface PhotoEffectHandler {
    suspend fun handle(): Any?
}
