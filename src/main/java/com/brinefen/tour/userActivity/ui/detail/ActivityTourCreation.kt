// Written from its caller (the detail's submenu entry "Create tour") and the older version's view
// model's createTour: the activity the detail shows, loaded with its track points and photos, becomes the user's own
// tour through TourCreator and the tour repository's saveDraft (a new tour in the tour detail table, listed in my tours
// and sent by TourUploadWorker's next run), tracked as tour_create from an activity.
package com.brinefen.tour.userActivity.ui.detail

import timber.log.Timber
import unnamed.ServiceFactory
import unnamed.TimberAnalyticsTracker
import unnamed.TourCreator
import unnamed.TourDraftStore

/** The new tour's id; without a shown activity with track points nothing is stored. */
suspend fun UserActivityDetailViewModel.createTour(): Result<Long> {
    val activity = activityHolder.state.value ?: return Result.failure(IllegalStateException("No activity to create a tour from"))
    return TourCreator(tourRepository as TourDraftStore, ServiceFactory.usageTracking ?: TimberAnalyticsTracker()).createTour(activity)
        .onFailure { Timber.w(it, "Unable to create tour") }
}
