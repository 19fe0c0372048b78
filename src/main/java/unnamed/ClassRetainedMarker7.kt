/*
 * Marks a declaration with an annotation kept in compiled binaries but hidden from reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MustReturn
public annotation class ClassRetainedMarker7
