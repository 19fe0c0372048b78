/*
 * Declares a marker annotation that is stored in compiled classes but not visible through
 * reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MetaAnnotation
annotation class MyTags
