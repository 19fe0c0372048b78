/*
 * Two-argument function from D and E to V that also extends y99, with a() returning the nested
 * interface of the same shape.
 */
package unnamed

interface ba9<D, E, V> : y99<V>, Function2<D, E, V> {

    fun a(): a<D, E, V>

    interface a<D, E, V> : y99.b<V>, Function2<D, E, V>
}
