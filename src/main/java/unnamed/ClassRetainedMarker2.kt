/*
 * A marker annotation kept in class files, not runtime reflection, and tagged MetaComposable.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@MetaComposable
annotation class ClassRetainedMarker2
