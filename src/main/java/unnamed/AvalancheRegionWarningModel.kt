/*
 * Holds one region's avalanche warning level, service name and the user's pro flag.
 */
package unnamed

data class AvalancheRegionWarningModel(
    val regionId: String,
    val isUserPro: Boolean,
    val warningLevel: AvalancheWarningLevel,
    val warningServiceName: String
)
