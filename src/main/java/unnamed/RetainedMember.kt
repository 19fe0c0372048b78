/*
 * Binary-retained annotation for fields and functions that also carries KeepMarker and Retention2.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@KeepMarker
@Retention2
annotation class RetainedMember
