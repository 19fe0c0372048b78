package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** Compose's observable mutable state (androidx.compose.runtime.MutableState). */
typealias ObservableState<T> = androidx.compose.runtime.MutableState<T>

fun <T> ObservableState(value: T, policy: SnapshotMutationPolicy<T>): ObservableState<T> = mutableStateOf(value, policy)
