/*
 * Opt-in marker for fields and functions; by default, using them without opting in is a compile
 * error.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@RequiresOptIn
annotation class UnstableApi
