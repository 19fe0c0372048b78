/*
 * Declares an empty generic marker interface that carries only a type parameter.
 */
package unnamed

interface TypedMarker<T>
