/*
 * Map event wrapping one Tour; two events are equal when their tours are.
 */
package unnamed

data class TourOnMapClicked(
    val tour: Tour,
) : MapEvent
