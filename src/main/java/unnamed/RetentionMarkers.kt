/*
 * Five marker annotations grouped inside an interface. Each has runtime retention, so reflection
 * can still read them while the program runs.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface RetentionMarkers {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class FirstMarker

    @Retention(AnnotationRetention.RUNTIME)
    annotation class SecondMarker

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ThirdMarker

    @Retention(AnnotationRetention.RUNTIME)
    annotation class FourthMarker

    @Retention(AnnotationRetention.RUNTIME)
    annotation class FifthMarker
}
