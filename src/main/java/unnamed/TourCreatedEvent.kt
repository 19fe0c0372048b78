package unnamed

/**
 * Sent on GpxImportViewModel.events once an imported track was stored as a tour.
 */
data class TourCreatedEvent(val tourId: Any?)
