package unnamed

/**
 * Every modifying call returns a list and leaves the receiver unchanged.
 */
interface PersistentList<out E> : ReadOnlyList<E>, ImmutableCollection<E> {

    override fun add(element: @UnsafeVariance E): PersistentList<E>
    override fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>
    override fun remove(element: @UnsafeVariance E): PersistentList<E>
    override fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>
    override fun subset(filter: ElementFilter): PersistentList<E>

    /**
     * Returns a list with the specified [element] added at the specified
     * [index] position.
     */
    fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>

    /**
     * Returns a list which is a copy of this list with the element at given [index]
     * replaced with [element].
     */
    operator fun set(index: Int, element: @UnsafeVariance E): PersistentList<E>

    /**
     * Returns a list which is a copy of this list with the element at given [index] removed.
     */
    fun removeAt(index: Int): PersistentList<E>

    /**
     * Returns a mutable builder for batching several changes to this list.
     */
    fun builder(): MutableListBuilder<@UnsafeVariance E>

    interface Builder<E> : MutableList<E>, ImmutableCollection.Builder<E>
}
