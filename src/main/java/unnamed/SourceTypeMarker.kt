/*
 * Defines a class-only annotation that is kept in source only, so reflection cannot see it.
 */
package unnamed

@MetaMarker
@Retention2
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class SourceTypeMarker
