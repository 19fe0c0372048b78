/*
 * Declares a binary-retained annotation for fields and functions, nesting two binary-retained
 * marker annotations.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MetaAnnotation
@MarkerAnnotation
annotation class Marker9 {

    @Retention(AnnotationRetention.BINARY)
    @MarkerAnnotation
    annotation class Tag

    @Retention(AnnotationRetention.BINARY)
    @MarkerAnnotation
    annotation class Flag
}
