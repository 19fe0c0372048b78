/*
 * Records where a tour was opened from in Parcelable form and maps each source to its
 * usage-tracking TourSource counterpart. Singleton sources are matched by equality. LinkTourSource
 * is matched by type, and its trackingData is passed on to LinkTourSourceEvent.
 */
package com.brinefen.tour.common.ui.navigation

import android.os.Parcelable
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import unnamed.ActivityTourSourceEvent
import unnamed.DiscoverDetailTourSourceEvent
import unnamed.DiscoverTourSourceEvent
import unnamed.FavoritesTourSourceEvent
import unnamed.GeoObjectTourSourceEvent
import unnamed.GpxImportTourSourceEvent
import unnamed.LinkTourSourceEvent
import unnamed.MyTourRatingsTourSourceEvent
import unnamed.MyToursTourSourceEvent
import unnamed.NotificationTourSourceEvent
import unnamed.ReferenceTrackTourSourceEvent
import unnamed.SearchPreviewTourSourceEvent
import unnamed.TourSourceSearchList
import unnamed.WebcamTourSourceEvent

sealed class ParcelableTourSource : Parcelable {

    companion object

    /**
     * The when is used as an expression over a sealed class, so it must cover every subclass. A
     * new source therefore fails to compile until it gets a branch here.
     */
    fun toDomain(): UsageTrackingEventTour.TourSource {
        return when (this) {
            ActivityTourSource -> ActivityTourSourceEvent
            DiscoverTourSource -> DiscoverTourSourceEvent
            DiscoverDetailTourSource -> DiscoverDetailTourSourceEvent
            FavoritesTourSource -> FavoritesTourSourceEvent
            GeoObjectTourSource -> GeoObjectTourSourceEvent
            GpxImportTourSource -> GpxImportTourSourceEvent
            is LinkTourSource -> LinkTourSourceEvent(trackingData)
            MyTourRatingsTourSource -> MyTourRatingsTourSourceEvent
            MyToursSource -> MyToursTourSourceEvent
            NotificationSource -> NotificationTourSourceEvent
            ReferenceTrackSource -> ReferenceTrackTourSourceEvent
            // The target here is TourSourceSearchList, which, unlike every other target in this
            // when, has no Event suffix.
            SearchListSource -> TourSourceSearchList
            SearchPreviewTourSource -> SearchPreviewTourSourceEvent
            WebcamTourSource -> WebcamTourSourceEvent
        }
    }
}
