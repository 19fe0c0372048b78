/*
 * Marker interface with no members, carrying the ScopedAnnotation annotation.
 */
package unnamed

@ScopedAnnotation
interface Exportable
