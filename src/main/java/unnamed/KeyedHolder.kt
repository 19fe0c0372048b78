/*
 * Empty generic interface whose type parameter K must extend KeyBase.
 */
package unnamed

interface KeyedHolder<K : KeyBase> {
}
