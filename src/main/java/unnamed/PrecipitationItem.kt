// Written from its callers (PrecipitationAnalysis, which overrides these two URLs; nothing else names it).
package unnamed

interface PrecipitationItem {
    val thumbImageUrl: String?
    val detailImageUrl: String?
}
