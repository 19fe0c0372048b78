package unnamed

interface StyleSource<T> : ValueHolder<T> {
    /**
     * Each source supplies its own equality policy alongside the value it holds.
     */
    fun getEqualityPolicy(): EqualityPolicy
}
