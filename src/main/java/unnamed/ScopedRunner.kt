/*
 * Contract to run an untyped two-argument block as a suspending call under an interaction mode.
 */
package unnamed

import kotlin.jvm.functions.Function2

interface ScopedRunner {
    suspend fun runScoped(mode: InteractionMode, block: Function2<Any?, Any?, Any?>)
}
