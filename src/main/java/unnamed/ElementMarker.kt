/*
 * Declares an empty generic marker over an element type E.
 */
package unnamed

interface ElementMarker<E>
