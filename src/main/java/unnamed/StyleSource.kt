package unnamed

interface StyleSource<T> : ObservableState<T> {
    /**
     * Each source supplies its own equality policy alongside the value it holds.
     */
    fun getEqualityPolicy(): androidx.compose.runtime.SnapshotMutationPolicy<T>
}
