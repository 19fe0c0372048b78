package unnamed

/**
 * Data-class equality compares planningPoints element by element, so their order matters.
 */
data class TourDetailRoutingEntity(val tourId: Long, val profile: RoutingProfile, val fitnessLevel: FitnessLevel, val isRoundtrip: Boolean, val planningPoints: List<Any?>) {
}
