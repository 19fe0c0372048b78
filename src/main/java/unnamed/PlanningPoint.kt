package unnamed

import kotlinx.serialization.Serializable

/**
 * One planning point of a routed tour. The list of them is stored in tour_detail_routing as one
 * ProtoBuf blob (ListSerializer of this serializer).
 */
@Serializable
data class PlanningPoint(@JvmField val latitude: Double, @JvmField val longitude: Double, @JvmField val attribute: String?)
