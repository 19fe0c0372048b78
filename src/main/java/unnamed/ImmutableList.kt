/*
 * List contract whose add operations return an ImmutableList instead of changing this one; Builder
 * produces one through build().
 */
package unnamed

interface ImmutableList<out E> : lh8<E>, hld<E> {

    fun builder(): omd

    fun addEntry(coordinate: Coordinate): ImmutableList<E>

    fun addAll(elements: Collection<@UnsafeVariance E>): ImmutableList<E>

    interface Builder<E> : List<E>, hld.a<E>, p99 {

        fun build(): ImmutableList<E>
    }
}
