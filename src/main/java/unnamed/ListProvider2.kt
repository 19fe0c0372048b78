package unnamed

interface ListProvider2<T> {

    fun loadItems(count: Int): List<T?>
    /**
     * JvmSuppressWildcards makes Java see List<T> rather than List<? extends T>.
     */
    fun pageItems(page: Any?): List<@JvmSuppressWildcards T>
}
