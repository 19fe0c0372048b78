/*
 * Takes five untyped flow values and, depending on the constructor used, either turns download
 * progress into a status per entry or assembles the ordered item list of the tour detail screen.
 * The no-argument constructor selects status mode and keeps no view model. The view-model
 * constructor selects item mode, which reads ad slots, preferences, repositories and login state
 * from that view model. In item mode the second value is never read. A value of the wrong type
 * fails at its cast in invoke.
 */
package unnamed

import android.net.Uri
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Combines flow values in one of two modes: mode 0 maps download progress to a status per entry,
 * mode 1 builds the item list of the tour detail screen.
 */
class TourDetailContentBuilder private constructor(
    private val mode: Byte,
    private val viewModel: TourDetailViewModel?,
) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Item mode needs a view model, because invoke dereferences it with !! when building items.
     */
    constructor(viewModel: TourDetailViewModel) : this(1, viewModel)

    /**
     * Status mode keeps no view model, so only buildStates may run through this instance.
     */
    constructor() : this(0, null)

    /**
     * The List and Set casts cannot check element types at runtime, so a wrong element type only
     * fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        when (mode.toInt()) {
            // Mode 0 consumes all five values in order, and any other mode skips p2.
            0 -> buildStates(
                p1 as List<OfflineEntry>,
                p2 as List<DownloadProgress>,
                p3 as SyncState,
                p4 as Boolean,
                p5 as Set<Long>,
            )
            else -> buildDetailItems(
                viewModel!!,
                p1 as TourDetailOverview?,
                p3 as TrackSelection?,
                p4 as Boolean,
                p5 as MetricFormatter,
            )
        }

    /**
     * Gives each entry id a status from the first matching rule. Example: activeCount 2 while sync
     * is not Running and the device is online gives PendingDownloadStatus, and the same state
     * offline gives PausedDownloadStatus.
     */
    private fun buildStates(
        entries: List<OfflineEntry>,
        progressList: List<DownloadProgress>,
        syncState: SyncState,
        isOffline: Boolean,
        downloadedIds: Set<Long>,
    ): Map<Long, Any> {
        // If several progress records share an id, associateBy keeps the last one.
        val progressById = progressList.associateBy { it.id }
        // Entries with duplicate ids collapse to one key holding the last entry's status.
        return entries.associateBy({ it.id }) { entry ->
            val progress = progressById[entry.id]
            val isDownloaded = downloadedIds.contains(entry.id)
            when {
                progress != null && progress.activeCount > 0 && syncState == SyncState.Running ->
                    InProgressDownloadStatus(toProgressFraction(progress))
                progress != null && (progress.activeCount > 0 || progress.pausedCount > 0) ->
                    if (isOffline) {
                        PausedDownloadStatus(toProgressFraction(progress))
                    } else {
                        PendingDownloadStatus(toProgressFraction(progress))
                    }
                // This branch is reached only when activeCount and pausedCount are both zero or
                // below, so queued-only progress counts as in progress unless sync is Idle.
                progress != null && progress.queuedCount > 0 && syncState != SyncState.Idle ->
                    InProgressDownloadStatus(toProgressFraction(progress))
                // Entries without progress, or with queued progress while sync is Idle, fall back
                // to the downloadedIds lookup.
                isDownloaded -> DownloadedStatus
                else -> NotDownloadedStatus
            }
        }
    }

    /**
     * Builds every section first, then adds them in a fixed screen order. Header, statistics,
     * actions, characteristics, info and source are always added, the download item only when the
     * tour can be downloaded, and the other sections only when they were built.
     */
    private fun buildDetailItems(
        viewModel: TourDetailViewModel,
        tour: TourDetailOverview?,
        selection: TrackSelection?,
        navigateFirst: Boolean,
        formatter: MetricFormatter,
    ): List<Any>? {
        // A missing tour yields null rather than an empty list.
        if (tour == null) return null

        val adSlots = viewModel.adSlots
        val preferences = viewModel.userPreferences
        val isFavorite = tour.isFavorite
        val isImported = tour.isImported
        val elevationPoints = tour.elevationPoints
        val maxAltitude = tour.maxAltitude
        val ascent = tour.ascent
        val duration = tour.duration
        val photos = tour.photos
        val isOfflineSaved = tour.isOfflineSaved
        val rating = tour.rating
        val distance = tour.distance
        val canDownload = tour.canDownload
        // A download is offered only for tours that can be downloaded and are not saved offline
        // yet.
        val offerDownload = canDownload && !isOfflineSaved
        val canShare = tour.shareUrl != null

        // The first matching rule wins. Example: with navigateFirst false, a favourited tour that
        // can be downloaded and is not saved offline gets Download, and one that is already saved
        // but has a share URL gets Share.
        val primaryAction = when {
            navigateFirst -> TourPrimaryAction.Navigate
            !isFavorite -> TourPrimaryAction.Favourite
            offerDownload -> TourPrimaryAction.Download
            canShare -> TourPrimaryAction.Share
            else -> TourPrimaryAction.Navigate
        }

        val photosItem = if (photos != null && photos.isNotEmpty()) TourDetailPhotosItem else null

        // An unknown tour type id gives an empty type name instead of failing.
        val typeName = viewModel.tourTypeRepository.getTourTypes()[tour.tourTypeId]?.name ?: ""
        // The average is computed only when there is at least one rating, otherwise it stays null.
        val averageRating = if (rating != null && ratingCount(rating) > 0) averageRatingOf(rating) else null

        val header = TourDetailHeaderItem(
            tour.id,
            tour.title,
            tour.isPremium ?: false,
            photos?.firstOrNull()?.url,
            tour.difficulty,
            typeName,
            formatter.formatDuration(duration),
            formatter.formatDistance(distance),
            formatter.formatElevation(ascent),
            tour.elevationPoints,
            tour.shareUrl,
            averageRating,
            tour.isOwnTour,
            tour.isFavorite,
            primaryAction,
        )

        // This item is always built but is added only when canDownload is true.
        val downloadItem = TourDetailDownloadItem(isOfflineSaved, primaryAction, viewModel.downloadEnabled)

        val statisticsItem = TourDetailStatisticsItem(
            formatter.formatDuration(duration),
            formatter.formatDistance(distance),
            PlainText(formatter.formatAltitudeRange(tour.minAltitude, maxAltitude).asText()),
            formatter.formatElevation(ascent),
            PlainText(formatter.formatElevation(tour.descent).asText()),
        )

        val descriptionItem = tour.description?.let { TourDetailDescriptionItem(PlainText(it)) }

        // Comma-separated month numbers; entries that are no numbers are skipped.
        val bestMonths = tour.bestMonths
            ?.split(",")
            ?.mapNotNull { it.toIntOrNull() }
            ?.toSet()
            ?.toList()
        val seasonNote = tour.seasonNote?.let { PlainText(it) }
        // Missing sub-ratings default to 0. The best months drop duplicates while keeping
        // first-seen order, so "5,x,6,5" becomes [5, 6], and a null field stays null.
        val characteristicsItem = TourDetailCharacteristicsItem(
            tour.staminaRating ?: 0,
            tour.techniqueRating ?: 0,
            tour.experienceRating ?: 0,
            tour.landscapeRating ?: 0,
            bestMonths,
            seasonNote,
        )

        val elevationProfileItem = if (elevationPoints.isEmpty()) {
            null
        } else {
            // Without a track selection no segments are highlighted.
            val highlights = selection?.let { highlightedSegments(elevationPoints, it) } ?: emptyList()
            TourDetailElevationProfileItem(
                ElevationProfileData(
                    elevationPoints,
                    formatter.settings.unitSystem,
                    ElevationLabelFormatter(formatter, 0),
                    ElevationLabelFormatter(formatter, 1),
                    ElevationLabelFormatter(formatter, 2),
                    null,
                    highlights,
                ),
            )
        }

        val maxAltitudeText = PlainText(formatter.formatAltitude(maxAltitude).asText())
        val infoItem = TourDetailInfoItem(
            tour.startingPoint?.let { PlainText(it) },
            tour.destination?.let { PlainText(it) },
            maxAltitudeText,
            tour.directions?.let { PlainText(it) },
            tour.publicTransport?.let { PlainText(it) },
            tour.arrival?.let { PlainText(it) },
            tour.parking?.let { PlainText(it) },
            tour.equipment?.let { PlainText(it) },
            tour.safetyNotes?.let { PlainText(it) },
            tour.tips?.let { PlainText(it) },
            tour.additionalInfo?.let { PlainText(it) },
            tour.literature?.let { PlainText(it) },
            tour.maps?.let { PlainText(it) },
            preferences.userId(),
        )

        // isImported is compared with true, so a null flag counts as not imported.
        val sourceLabel = if (isImported == true) ResourceText(2132019620, "outdooractive.com") else null
        // Imported tours link to their author, all others fall back to the source link.
        val authorLink = tour.authorLink
        val fallbackLink = tour.sourceLink
        // A blank author link counts as absent. Example: an imported tour with a blank author link
        // but a source link uses the source link, and with both blank there is no link.
        val link = if (isImported == true && authorLink != null && !authorLink.isBlank()) {
            authorLink
        } else if (fallbackLink != null && !fallbackLink.isBlank()) {
            fallbackLink
        } else {
            null
        }
        // A parse failure is logged and leaves the URI null instead of aborting the whole list.
        val authorUri = try {
            if (link != null) Uri.parse(link) else null
        } catch (e: Exception) {
            Timber.Forest.w("Failed to parse $link for authorlink")
            null
        }
        val copyright = tour.copyrightHolder?.let { PlainText("\u00a9 $it") }
        val createdAtText = tour.createdAt?.let { ResourceText(2132019395, formatter.formatTimestamp(it.toLong())) }
        val sourceItem = TourDetailSourceItem(tour.author, copyright, createdAtText, authorUri, sourceLabel)

        // The POI section exists only if at least one waypoint is visible.
        val poisItem = tour.waypoints
            ?.takeIf { waypoints -> waypoints.any { it.isVisible } }
            ?.let { waypoints ->
                val totalDistance = elevationPoints.lastOrNull()?.distance?.toLong() ?: distance.toLong()
                // Each POI distance is its relative position times the total, where the total is
                // the last elevation point's distance or else the tour distance. Example: 12000
                // times 0.25 gives 3000, and a missing position gives 0.
                val items = waypoints.filter { it.isVisible }.map { waypoint ->
                    val poi = waypoint.poi
                    val color = PoiCategory.colorFor(poi.category, poi.subcategory)
                    val distanceText = formatter
                        .formatDistance(totalDistance * (waypoint.relativePosition ?: 0.0f))
                        .asText()
                    PoiListItem(poi.id, poi.icon, color, poi.title, poi.subtitle, distanceText, false)
                }
                // The flag is true when some waypoints were left out as not visible.
                TourDetailPoisItem(items, waypoints.any { !it.isVisible })
            }

        // Ratings are hidden only for private tours without any ratings, or when the rating is
        // null.
        val ratingsItem = if (rating != null && (ratingCount(rating) != 0 || tour.visibility != TourVisibility.PRIVATE)) {
            TourDetailRatingsItem(rating, tour.id, tour.hasRatedAlready)
        } else {
            null
        }

        val completionItem = if (tour.showCompletion) {
            // The logged-in flag is true whenever the login holds a current user.
            TourDetailCompletionItem(viewModel.login.currentUser.value != null, tour.isCompleted)
        } else {
            null
        }

        // The users section needs at least one entry, and a missing name or avatar becomes an
        // empty string.
        val usersItem = tour.users?.let { overview ->
            overview.entries.takeIf { it.isNotEmpty() }?.let { entries ->
                TourDetailUsersItem(
                    UsersSection(
                        overview.totalCount,
                        entries.map { user ->
                            UserWithActivity(
                                UserInfo(user.id, user.displayName ?: "", user.avatarUrl ?: ""),
                                user.activityCount,
                            )
                        },
                    ),
                )
            }
        }

        val commentsItem = tour.comments?.let { comments ->
            comments.entries.takeIf { it.isNotEmpty() }?.let { TourDetailCommentsItem(comments.totalCount, it) }
        }

        // Photos without an id are dropped, yet the gallery item is still built even if none
        // remain.
        val galleryItem = tour.photoGallery?.let { gallery ->
            val galleryPhotos = gallery.photos.mapNotNull { (photo, details) ->
                photo.id?.let { id -> GalleryPhoto(id, photo.url, details?.caption) }
            }
            TourDetailGalleryItem(PhotoGallery(gallery.title, galleryPhotos))
        }

        val conditionsItem = tour.conditions?.let { conditions ->
            val summary = formatConditionsSummary(conditions, viewModel.context, preferences.measurementSystem())
            val isAvailable = conditions.status.isAvailable
            // Conditions appear when there is a summary or the status reports them as available.
            if (summary != null || isAvailable) TourDetailConditionsItem(summary, isAvailable) else null
        }

        val nearbyItem = tour.nearby?.let { nearby ->
            nearby.entries.takeIf { it.isNotEmpty() }?.let { entries ->
                TourDetailNearbyItem(
                    NearbySection(
                        nearby.title,
                        entries.map { toNearbyListItem(it, formatter, viewModel.locale, DefaultItemStyle) },
                    ),
                )
            }
        }

        // Every badge gets the same pro flag from the view model.
        val badgesItem = tour.badges.takeIf { it.isNotEmpty() }?.let { badges ->
            TourDetailBadgesItem(
                BadgeSection(
                    badges.map { badge ->
                        val style = badge.style.resolve()
                        val label = badge.label.text
                        BadgeListItem(badge.id, viewModel.isPro(), style, label)
                    },
                ),
            )
        }

        val actionsItem = TourDetailActionsItem(tour.canEdit, tour.canDelete)

        // LocalDate.parse expects ISO dates such as 2024-05-01. An unparseable start drops the
        // closure item, while an unparseable end only leaves the end date null.
        val closureItem = tour.closureStart?.let { start ->
            runCatching { LocalDate.parse(start) }.getOrNull()?.let { startDate ->
                val endDate = tour.closureEnd?.let { end -> runCatching { LocalDate.parse(end) }.getOrNull() }
                TourDetailClosureItem(
                    formatter.formatDate(startDate, false),
                    endDate?.let { formatter.formatDate(it, false) },
                )
            }
        }

        return buildList<Any> {
            add(header)
            // Download comes right after the header, and the remaining sections follow in the
            // order listed here.
            if (canDownload) add(downloadItem)
            if (photosItem != null) add(photosItem)
            add(statisticsItem)
            if (conditionsItem != null) add(conditionsItem)
            if (closureItem != null) add(closureItem)
            if (badgesItem != null) add(badgesItem)
            if (elevationProfileItem != null) add(elevationProfileItem)
            if (galleryItem != null) add(galleryItem)
            if (ratingsItem != null) add(ratingsItem)
            if (descriptionItem != null) add(descriptionItem)
            if (usersItem != null) add(usersItem)
            add(actionsItem)
            if (poisItem != null) add(poisItem)
            if (commentsItem != null) add(commentsItem)
            if (nearbyItem != null) add(nearbyItem)
            add(characteristicsItem)
            if (completionItem != null) add(completionItem)
            add(infoItem)
            add(sourceItem)
            // Ads are only inserted for users without pro access.
            if (!viewModel.isPro()) {
                // Both ad callbacks share this one marker, which starts at Long.MIN_VALUE, and the
                // secondary slot is inserted after the primary into the list being built.
                val insertedAdMarker = Ref.LongRef()
                insertedAdMarker.element = Long.MIN_VALUE
                adSlots?.primary()?.let { insertAd(this, it, -1, AdInsertionCallback(insertedAdMarker, 2)) }
                adSlots?.secondary()?.let { insertAd(this, it, -1, AdInsertionCallback(insertedAdMarker, 3)) }
            }
        }
    }
}
