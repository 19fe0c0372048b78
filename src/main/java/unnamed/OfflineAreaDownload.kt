package unnamed

/**
 * Represents state for an offline maps downloadable area.
 */
internal data class OfflineAreaDownload(
    val isMapAvailableOffline: Boolean,
    val primaryCta: PlaceAction,
    val downloadState: kotlinx.coroutines.flow.StateFlow<OfflineAreaDownloadButtonState>
) : DetailSectionItem(1L)
