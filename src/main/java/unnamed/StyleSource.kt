/*
 * Compose mutable state that also exposes a snapshot mutation policy for its values.
 */
package unnamed

import androidx.compose.runtime.MutableState

interface StyleSource<T> : MutableState<T> {
    fun getEqualityPolicy(): androidx.compose.runtime.SnapshotMutationPolicy<T>
}
