package unnamed

/**
 * Represents state for an offline maps downloadable area.
 */
data class OfflineAreaDownload(
    val isMapAvailableOffline: Boolean,
    val primaryCta: PlaceAction,
    val downloadState: cnh
) : StableIdItem(1L)
