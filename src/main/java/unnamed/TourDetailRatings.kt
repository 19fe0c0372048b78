// Written from its caller (LambdaDispatcher3 kind 11: the tour detail's ratings row calls the detail's model's
// onRatingClicked, a member in no file): the detail opens the tour's ratings (TourRatingsFragment, through main_graph's
// open_tour_ratings, its argument tourId as the fragment reads it; the action's id is assumed).
package unnamed

import com.brinefen.tour.tour.ui.detail.TourDetailViewModel

data class OpenTourRatings(val tourId: Long) : TourDetailsEvent

fun TourDetailViewModel.onRatingClicked(tourId: Long) = eventChannel.send(OpenTourRatings(tourId))
