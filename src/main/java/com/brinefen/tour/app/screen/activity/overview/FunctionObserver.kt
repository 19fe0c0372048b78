/*
 * Adapts a Kotlin function into an androidx Observer whose equality and hash code follow the
 * wrapped function.
 */
package com.brinefen.tour.app.screen.activity.overview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                // Any other Observer that exposes an equal function through FunctionAdapter counts
                // as equal.
                return function == other.getFunctionDelegate()
            }
        }

        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
