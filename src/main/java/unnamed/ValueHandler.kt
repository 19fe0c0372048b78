/*
 * Joins Pipeline and ValueSource, and its Listener also accepts (D, E, V) calls.
 */
package unnamed

interface ValueHandler<D, E, V> : Pipeline<D, E, V>, ValueSource<V> {

    interface Listener<D, E, V> : ValueSource.Listener<V>, Function3<D, E, V, Unit>
}
