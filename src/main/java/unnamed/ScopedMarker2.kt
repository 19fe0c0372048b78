/*
 * Meta-annotation for annotation classes only, kept in compiled output but not visible to
 * reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Marker24
@MetaMarker
@Retention2
@TypeMarker
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class ScopedMarker2
