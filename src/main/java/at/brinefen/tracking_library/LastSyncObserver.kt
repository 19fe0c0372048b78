/*
 * Wraps a LastSyncCallback as a lifecycle Observer of s_2 values and passes every change on to it.
 */
package at.brinefen.tracking_library

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

import s2.s_2

class LastSyncObserver(private val callback: LastSyncCallback) : Observer<s_2?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Equality depends only on the wrapped callback, so a new wrapper around the same callback
     * matches one that is already registered.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return callback == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        // Follows the callback so that it agrees with equals.
        return callback.hashCode()
    }

    override fun onChanged(value: s_2?) {
        callback(value)
    }

}
