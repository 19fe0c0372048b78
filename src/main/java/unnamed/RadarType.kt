package unnamed

import kotlinx.serialization.Serializable

/** Kind of a radar frame; strings that match no serial name or alias decode to Unknown. */
@Serializable(with = RadarTypeSerializer::class)
enum class RadarType(val serialName: String?, val aliases: List<String> = emptyList()) {
    Past("past"),
    Unknown(null),
}
