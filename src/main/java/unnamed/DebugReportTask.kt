/*
 * Builds debug-report sections in one of two modes, chosen by the constructor used. The map mode
 * reads the session, the current profile and three track styles, and writes them as key: value
 * lines in a single "Maps" summary section. The file mode lists recent track backups and pre-cut
 * backups as two file snapshots, capped by the export request. The private constructor stores both
 * dependencies as Any next to a kind tag, and run casts them back according to that tag.
 */
package unnamed

import timber.log.Timber

class DebugReportTask private constructor(
    private val kind: Int,
    private val appRepository: Any,
    private val appSettingsRepository: Any,
) : SuspendTask3<ExportRequest2> {

    constructor(
        appRepository: ActivityRepository2,
        appSettingsRepository: SettingsStore,
    ) : this(0, appRepository, appSettingsRepository)

    constructor(
        trackRepository: TrackStore,
        scanRepository: TourDataSource2,
    ) : this(1, trackRepository, scanRepository)

    override suspend fun run(input: ExportRequest2): List<DebugReportSection> {
        return if (kind == 0) {
            val activityRepository = appRepository as ActivityRepository2
            val settingsStore = appSettingsRepository as SettingsStore
            val mapVersion = settingsStore.getSession()
            // The profile flow's value is read once for the header and again for the items, so the
            // two come from separate reads.
            val mapSelection = settingsStore.getProfileFlow().value.header
            val enabledOverlays = settingsStore.getProfileFlow().value.items
                .filter { it.enabled }
                .map { it.item.name }
            val generalTrackStyle = ChangedBits.awaitFirst(activityRepository.generalStyle())
            val plannedTrackStyle = ChangedBits.awaitFirst(activityRepository.plannedStyle())
            val referenceTrackStyle = ChangedBits.awaitFirst(activityRepository.referenceStyle())
            val content = buildString {
                appendLine(value = "map-definition.map-version: ${mapVersion.value}")
                appendLine(value = "map-definition.current-map-type: ${mapSelection.name}")
                appendLine(value = "map-definition.enabled-overlays: $enabledOverlays")
                appendLine(value = "track-style.general: $generalTrackStyle")
                appendLine(value = "track-style.planned: $plannedTrackStyle")
                appendLine(value = "track-style.reference: $referenceTrackStyle")
            }
            listOf(SummarySection("Maps", content))
        } else {
            try {
                // The first export-request constant caps each list at 10 files and the second at
                // 250. For example, ordinal 1 allows up to 250 backups per snapshot.
                val maxFiles = when (input.ordinal) {
                    0 -> 10
                    1 -> 250
                    else -> throw NoWhenBranchMatchedException()
                }
                // The length filter runs before take, so the cap counts only backups with a length
                // of at least 1024.
                listOf(
                    (appRepository as TrackStore)
                        .refresh()
                        .filter { it.length() >= 1024 }
                        .take(maxFiles)
                        .let { FilesSnapshot("track_backups", it) },
                    (appSettingsRepository as TourDataSource2)
                        .fetchTour()
                        .take(maxFiles)
                        .let { FilesSnapshot("track_backups_before_cut", it) },
                )
            } catch (exception: Exception) {
                // Any failure here, including a failed cast or an unmatched ordinal, is logged and
                // produces no sections instead of propagating.
                Timber.e(exception, "Unable to copy recent track backups")
                emptyList()
            }
        }
    }
}
