/*
 * Contract for an active flag, a delayed block run and a timeout-bounded run. Its default
 * createPolicy returns DefaultRunPolicy(2).
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

interface TimedRunner {
    val isActive: Boolean
    fun delayFor(time: Long, unit: Int, block: Function1<Any?, Any?>): Long
    suspend fun runWithTimeout(timeout: Long, block: Function2<Any?, Any?, Any?>): Any
    fun createPolicy(): RunPolicy = DefaultRunPolicy(2)
}
