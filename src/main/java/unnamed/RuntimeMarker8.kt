/*
 * Declares RetentionBase, an annotation kept at runtime so reflection can read it.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
annotation class RetentionBase
