/*
 * A tour with its track points and a colour int; toString labels it TopTour.
 */
package unnamed

data class TopTourItem(val tour: BasicTour, val trackPoints: List<TrackPoint?>, val colorInt: Int) {
    override fun toString(): String = "TopTour(tour=$tour, trackPoints=$trackPoints, colorInt=$colorInt)"
}
