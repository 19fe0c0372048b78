/*
 * A serializable TrackingReferenceEntity holding a tour's title, its points and its id.
 */
package unnamed

import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
data class TrackingReferenceTour constructor(
    val title: String,
    val points: ArrayList<Point>,
    val tourId: Long
) : TrackingReferenceEntity
