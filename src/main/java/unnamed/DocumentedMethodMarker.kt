/*
 * Function annotation shown in generated docs, kept in binaries, hidden from reflection.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class DocumentedMethodMarker
