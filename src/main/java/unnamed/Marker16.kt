/*
 * Source-retained annotation for classes, functions and constructors, carrying several marker
 * meta-annotations.
 */
package unnamed

@Marker22
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@MarkerMeta
@MarkerScope
public annotation class Marker16
