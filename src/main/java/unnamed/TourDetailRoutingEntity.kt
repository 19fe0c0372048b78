/*
 * Routing settings of one tour: profile, fitness level, round-trip flag and planning points.
 */
package unnamed

data class TourDetailRoutingEntity(@JvmField val tourId: Long, @JvmField val profile: RoutingProfile, @JvmField val fitnessLevel: FitnessLevel, @JvmField val isRoundtrip: Boolean, @JvmField val planningPoints: List<PlanningPoint>) {
}
