// Written from their callers (FetchSuspendLambda through TrackImporter, CreateTourFromGpx, ScreenViewModelComponent): the
// stores a GPX import writes to, and the import's collaborators as the graph hands them to GpxImportViewModel.
// The tree's implementers wait on types in no file (the activity repository PhotoListProvider, the tour repository
// TourSyncRepository as PlaylistDao, the rating prompt's engagement counts); these do their storing part.
// Assumed, as no file shows them: an imported activity is stored as the user's new activity in TourenDatabase's
// UserActivity table (as PhotoListProvider.saveActivity builds it: the given id, type, title and the track's statistics
// and bounds, CREATED, not yet synced); an imported tour as a user tour in the tour detail table (as
// TourSyncRepository.createTour builds it: the track's middle point, statistics and title, private (the activities' visibility numbers), created or updated
// on this device), its local id the negated creation time in milliseconds; engagement moments are counted in the app's
// preferences; the walking pace of a tour's estimated duration is 4 km/h, 300 m up and 500 m down an hour.
package unnamed

import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow

/** Stores an imported track as a new activity of the user (UserActivityDao). */
class UserActivityImportStore(private val activities: UserActivityDao) : TrackImportStore {
    override suspend fun importTrack(ownerId: Long, providerId: Long, encoded: Track3, providerNativeId: String): Result<Long> = runCatching {
        val points = encoded.trackPoints?.filterNotNull().orEmpty()
        val track = TrackStats(
            encoded.distanceMeter, encoded.altitudeMin, encoded.altitudeMax, encoded.ascent, encoded.descent, encoded.v, encoded.vMax,
            encoded.i, encoded.iMax, encoded.durationInSec, encoded.durationInMotionInSec, encoded.startTimestamp, encoded.heartRate,
            encoded.heartRateMax, encoded.cadence, encoded.cadenceMax, encoded.power, encoded.powerMax, encoded.calories,
        )
        activities.insertUserActivity(
            UserActivityEntity(
                ownerId, ownerId, null, null, providerId, null, null, null, providerNativeId, null, null, track, encoded.downhillStats,
                TimeZone.getDefault().getOffset(encoded.startTimestamp * 1000) / 1000, null, 0, 0, 0, null, SyncState.CREATED, null,
                null, null, points.minOfOrNull { it.latitude }, points.maxOfOrNull { it.latitude }, points.minOfOrNull { it.longitude },
                points.maxOfOrNull { it.longitude }, null, null, null, null, null, null, null, null, null, null, null, 0, false,
            ),
        )
        ownerId
    }
}

/** Stores an imported track as a new tour of the user (the tour detail table). */
class UserTourDraftStore(private val tours: SyncRepository2) : TourDraftStore {
    override suspend fun saveDraft(request: CreateTourRequest): Result<Long> = runCatching {
        val track = request.track
        val points = track.trackPoints?.filterNotNull()?.takeIf { it.size >= 2 } ?: throw IllegalArgumentException("trackpoints not valid to create tour")
        val middle = points[points.size / 2]
        val now = System.currentTimeMillis()
        val id = -now
        tours.insertTrack(
            TourDetailEntity(
                id, id, request.tourTypeId, request.activityId, middle.latitude, middle.longitude, request.title,
                track.distanceMeter.toLong(), track.altitudeMin, track.altitudeMax, null, null, track.ascent, track.descent, track.durationInSec,
                // ratings and their notes, best months, phone, author and links
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                now / 1000,
                // copyright, descriptions, directions and the other texts
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, ActivityVisibility.PRIVATE.rawValue.toInt(), false, null, null, null, 0, null, request.importReference,
                ExportType.values()[request.importSource.ordinal], null, null, null, now / 1000, true, TourExtras.CREATE_OR_UPDATE,
            ),
        )
        id
    }
}

/** Counts each engagement moment of the user in the app's preferences. */
class EngagementMomentStore(context: Context) : EngagementMomentTracker {
    private val preferences = context.getSharedPreferences("engagement_moments", Context.MODE_PRIVATE)

    override suspend fun track(moment: EngagementMoment) {
        preferences.edit().putInt(moment.name, preferences.getInt(moment.name, 0) + 1).apply()
    }
}

/** The GPX import's collaborators from the app graph. */
object GpxImportGraph {
    @JvmStatic
    fun viewModel(graph: AppGraph): com.brinefen.tour.settings.ui.gpximport.GpxImportViewModel {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(graph.contextHolder)
        val importer = TrackImporter(
            context, RecordedTrackProcessor(), UserTourDraftStore(graph.createTourDetailsStore()),
            object : StatisticsSettingsSource {
                override fun currentSettings() = LocationTrackRecorder.SETTINGS
            },
            UserActivityImportStore(graph.userActivityDao),
            object : DurationProfileSource {
                override fun durationProfile() = MutableStateFlow(DurationProfile(4.0, 300.0, 500.0))
            },
        )
        val units = graph.settingsUnitFormatterProvider.get()
        return com.brinefen.tour.settings.ui.gpximport.GpxImportViewModel(
            importer, UsageTracker(ServiceFactory.analyticsTracker()), EngagementMomentStore(context), TrackImageStore(context), units,
        )
    }
}
