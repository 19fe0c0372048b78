package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A [StateFlow] whose value can be modified.
 */
interface MutableValue<T> : StateFlow<T>, kotlinx.coroutines.flow.MutableSharedFlow<T> {
    /**
     * Writable override of the value read through the parent interfaces.
     */
    override var value: T

    public fun areEqual(
        first: T,
        second: T
    ): Boolean
}
