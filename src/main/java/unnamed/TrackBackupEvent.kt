package unnamed

import com.brinefen.tour.common.ui.navigation.TourIdentifier

/** A tour named by its numeric id (TourIdentifier.Id). */
typealias TrackBackupEvent = TourIdentifier.Id

val TrackBackupEvent.tourId: Long get() = id
