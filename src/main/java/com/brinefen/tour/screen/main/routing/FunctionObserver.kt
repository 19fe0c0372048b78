/*
 * Adapts a lambda into a lifecycle Observer whose identity is the wrapped function, so two
 * wrappers around the same lambda compare equal.
 */
package com.brinefen.tour.screen.main.routing

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    override val functionDelegate: Function<*>
        get() = function

    // Equal to any other function-backed observer wrapping the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes the wrapped function, which keeps hashCode consistent with equals so equal wrappers
     * land in the same hash bucket.
     */
    override fun hashCode(): Int = function.hashCode()
}
