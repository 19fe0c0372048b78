package unnamed

import kotlinx.serialization.Serializable

/** An avalanche region's point (where its rating shows). Fields written from AvalancheRegions, its one reader. */
@Serializable
data class AvalanchePoint(val lat: Double, val lon: Double)
