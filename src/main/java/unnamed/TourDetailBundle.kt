package unnamed

/**
 * A tour_detail row with its related rows, as TourDetailDao's readers build it: the language row
 * and routing row (null when none), the photos, and the geo objects of the tour.
 */
data class TourDetailBundle(
    @JvmField val tour: TourDetailEntity,
    @JvmField val language: TourDetailLanguageEntity?,
    @JvmField val photos: List<TourDetailPhoto>,
    @JvmField val routing: TourDetailRoutingEntity?,
    @JvmField val geoObjects: List<*>,
)
