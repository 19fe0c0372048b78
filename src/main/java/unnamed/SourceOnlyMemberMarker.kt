/*
 * Marker annotation for fields and functions that the compiler discards, so it never appears in
 * compiled output.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@w8i
@Retention2
annotation class SourceOnlyMemberMarker
