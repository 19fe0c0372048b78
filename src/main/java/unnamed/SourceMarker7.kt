/*
 * An annotation kept only in source, itself marked with @wtf.
 */
package unnamed

@wtf
@Retention(AnnotationRetention.SOURCE)
annotation class SourceMarker7
