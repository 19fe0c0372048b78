/*
 * Class annotation kept in binary output, carrying the SourceMarker8 and Retention2
 * meta-annotations.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.BINARY

@SourceMarker8
@Retention2
@Retention(BINARY)
annotation class ClassAnnotation
