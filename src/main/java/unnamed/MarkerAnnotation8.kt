/*
 * Annotation for annotation classes, with binary retention and marked @Keep.
 */
package unnamed

import androidx.annotation.Keep

@Keep
@Retention2
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
internal annotation class MarkerAnnotation8
