/*
 * Member-less marker interface that carries the ScopedAnnotation annotation.
 */
package unnamed

@ScopedAnnotation
interface Marker10
