/*
 * Converts a GPX document into a list of track items for import. readInBackground opens a content
 * or file URI on the IO dispatcher and passes the stream to parseGpx. parseGpx first turns
 * sections and routes into GpxTrack values with smoothed altitudes. It then builds a Track3 and a
 * statistics set for each track, either through trackProcessor or directly through TrackBuilder.
 * When more than one track is parsed, a combined track is appended, and getTrackDuration supplies
 * the duration for untimed tours.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.FileInputStream
import java.io.InputStream
import kotlin.Result
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.math.roundToInt
import androidx.core.net.toFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import timber.log.Timber

/**
 * Only context, trackProcessor, dispatcher and unitSettings are read by the code here: for opening
 * URIs, processing timed tracks, statistics settings and the duration profile used for estimates.
 */
class TrackImporter(
    val context: Context,
    val trackProcessor: TrackProcessor,
    val settings: TourDraftStore,
    val dispatcher: StatisticsSettingsSource,
    val trackMapper: TrackImportStore,
    val unitSettings: DurationProfileSource,
) : GpxImporter {

    /**
     * Works in two stages, each inside its own runCatching. A failure while parsing or smoothing
     * returns ImportException(title). A failure while building track items returns that exception
     * itself as the failure.
     */
    suspend fun parseGpx(stream: InputStream, title: String?): Result<ImportResult> {
        val parsedTracks = runCatching {
            val doc = GpxParser.parse(stream)
            // Matches the document title against a fixed marker string, ignoring case. A null
            // title counts as no match, and the result decides later whether a track skips
            // trackProcessor.
            val isKnownCreator = doc.title?.contains("brinefen", ignoreCase = true) == true
            // Ids come from addAndGet(1L) on this counter, so each parsed track gets the next
            // value after the previous one.
            val idCounter = TrackIds.counter
            val tracks = mutableListOf<GpxTrack>()

            // Points of all segments in a section are flattened into one list, so gaps between
            // segments are not kept. Sections with no segments or no points produce no track.
            for (section in doc.sections) {
                if (section.segments.isEmpty()) continue
                val points = buildList {
                    for (segment in section.segments) {
                        for (pt in segment.points) {
                            val ex = pt.extensions
                            val details = ex?.details
                            add(
                                ParsedPoint(
                                    latitude = pt.latitude,
                                    longitude = pt.longitude,
                                    altitude = pt.elevation,
                                    time = pt.time,
                                    cadence = details?.cadence,
                                    heartrate = details?.heartrate,
                                    temperature = ex?.temperature,
                                )
                            )
                        }
                    }
                }
                if (points.isEmpty()) continue
                // A missing summary gives an empty set. Conversions differ by field: distance is
                // rounded (1234.6 gives 1235), but elapsed time is truncated to whole seconds
                // (12.7 gives 12.0). Speeds and elevations pass through Float, so they lose
                // precision.
                val stats = section.meta?.summary?.let { summary ->
                    buildSet<TrackStatistic> {
                        summary.distance?.let { add(DistanceValue(it.toDouble().roundToInt())) }
                        summary.totalElapsedTime?.let { add(ElapsedTimeValue(it.toInt().toDouble())) }
                        summary.movingTime?.let { add(DurationOfMovement(it.toInt())) }
                        summary.movingSpeed?.let { add(SpeedValue(Speed(it.toDouble().toFloat().toDouble()))) }
                        summary.maxSpeed?.let { add(SpeedMax(Speed(it.toDouble().toFloat().toDouble()))) }
                        summary.maxElevation?.let { add(MaxElevation(it.toDouble().toFloat())) }
                        summary.minElevation?.let { add(MinElevation(it.toDouble().toFloat())) }
                        summary.ascent?.let { add(AscentLength(it.toDouble().toFloat())) }
                        summary.descent?.let { add(DescentLength(it.toDouble().toFloat())) }
                        summary.calories?.let { add(CaloriesValue(it.toInt())) }
                        summary.avgHeartRate?.let { add(HeartRateAvg(it.toDouble().roundToInt())) }
                        summary.avgCadence?.let { add(CadenceAvg(it.toDouble().roundToInt())) }
                    }
                } ?: emptySet()
                // A section counts as timed when most of its points carry a time
                val hasTime = points.count { it.time != null } > points.count { it.time == null }
                tracks.add(
                    GpxTrack(
                        id = idCounter.value.addAndGet(1L),
                        points = points,
                        title = section.title,
                        statistics = stats,
                        flags = TrackFlags(isKnownCreator, hasTime),
                    )
                )
            }

            // Routes need at least two points. Unlike sections, a route counts as timed if any
            // single point has a time, and it carries no statistics or sensor values.
            for (route in doc.routes) {
                if (route.points.size < 2) continue
                val points = route.points.map { wp ->
                    ParsedPoint(
                        latitude = wp.latitude,
                        longitude = wp.longitude,
                        altitude = wp.elevation,
                        time = wp.time,
                        cadence = null,
                        heartrate = null,
                        temperature = null,
                    )
                }
                tracks.add(
                    GpxTrack(
                        id = idCounter.value.addAndGet(1L),
                        points = points,
                        title = route.title,
                        statistics = emptySet(),
                        flags = TrackFlags(isKnownCreator, points.any { it.time != null }),
                    )
                )
            }

            // Replace the altitudes of every track with a smoothed profile
            tracks.map { track ->
                val smoothedAltitudes = ElevationSmoother(23).smooth(track.points.map { it.altitude })
                GpxTrack(
                    id = track.id,
                    points = track.points.mapIndexed { index, point ->
                        ParsedPoint(
                            latitude = point.latitude,
                            longitude = point.longitude,
                            altitude = smoothedAltitudes[index],
                            time = point.time,
                            cadence = point.cadence,
                            heartrate = point.heartrate,
                            temperature = point.temperature,
                        )
                    },
                    title = track.title,
                    statistics = track.statistics,
                    flags = track.flags,
                )
            }
        }.getOrElse { return Result.failure(ImportException(title)) }

        return runCatching {
            // With several tracks, an extra track joining all of them is appended
            val items = parsedTracks.let { tracks ->
                if (tracks.size > 1) {
                    // Tracks are ordered by their first point's time (assumed: TrackOrder(1) is in
                    // no file) before their points are concatenated.
                    // The flags, however, come from the first track in parsed order.
                    val combined = tracks.sortedWith(compareBy { it.points.first().time }).flatMap { it.points }
                    // The combined track is appended last, with the fixed id Long.MAX_VALUE. Its
                    // title is the import title, or empty when that is null, so it never falls
                    // back to the numbered title.
                    tracks + GpxTrack(
                        id = Long.MAX_VALUE,
                        points = combined,
                        title = title.orEmpty(),
                        statistics = emptySet(),
                        flags = tracks.first().flags,
                    )
                } else {
                    tracks
                }
            }

            val result = items.mapIndexedNotNull { index, track ->
                val coordinates = track.points.map { pt ->
                    TrackPoint(
                        latitude = pt.latitude,
                        longitude = pt.longitude,
                        altitude = pt.altitude,
                        timestamp = (pt.time?.toEpochMilliseconds() ?: System.currentTimeMillis()) / 1000.0,
                        rawAltitude = pt.altitude,
                        incline = null,
                        airPressure = null,
                        cadence = pt.cadence,
                        power = null,
                        heartRate = pt.heartrate,
                        horizontalAccuracy = null,
                        verticalAccuracy = null,
                        stepCount = null,
                        velocity = null,
                        cellularReceptionType = null,
                        cellularReceptionQuality = null,
                    )
                }
                // The choice rests on the majority rule for sections and the any-point rule for
                // routes, not on hasTimeValues below.
                val trackType = if (track.flags.hasTimestamps) TrackType.ACTIVITY else TrackType.TOUR
                val trackStats: Set<TrackStatistic>
                val trackData: Track3
                // Only timed tracks from an unknown creator go through process. Known-creator
                // tracks and untimed tours keep their coordinates as parsed.
                if (!track.flags.isKnownCreator && trackType != TrackType.TOUR) {
                    // Fall back to the unprocessed points when processing fails
                    val processed = trackProcessor.process(
                        coordinates,
                        SportType.HIKING,
                        TrackProcessingMode.Smoothen,
                        null,
                        trackType,
                    ).recover { TrackBuilder.build(coordinates, track.statistics) }
                    // recover rethrows anything thrown by TrackBuilder.build, so such an error reaches the
                    // outer runCatching and fails the whole import.
                    processed.exceptionOrNull()?.let { error ->
                        Timber.Forest.w(error, "Unable to import GPX track %s", track.title)
                    }
                    // A null result drops this track from the list, and the remaining tracks keep
                    // their original indices for the numbered fallback titles.
                    trackData = processed.getOrNull() ?: return@mapIndexedNotNull null
                    // Statistics are recomputed from the processed points. The parsed summary is
                    // used only by the fallback TrackBuilder.build.
                    trackStats = computeStatistics(
                        trackData.trackPoints ?: emptyList(),
                        SportType.HIKING,
                        dispatcher.currentSettings(),
                    )
                } else {
                    // This branch covers untimed tours and timed tracks from the known creator.
                    // Statistics are computed from the unprocessed coordinates.
                    trackStats = computeStatistics(coordinates, SportType.HIKING, dispatcher.currentSettings())
                    // Only whole seconds of the first point's timestamp are kept, so 1.5 gives an
                    // Instant at second 1. An empty coordinate list gives null.
                    val firstInstant = coordinates.firstOrNull()?.let { c ->
                        Instant.fromEpochSeconds(c.timestamp!!.toLong(), 0L)
                    }
                    val built = TrackBuilder.build(
                        points = coordinates,
                        statistics = trackStats,
                        createdAt = firstInstant,
                    )
                    // Only tours get an explicit duration. A known-creator activity keeps the
                    // Track3 exactly as TrackBuilder.build returned it.
                    val duration = if (trackType == TrackType.TOUR) getTrackDuration(track, trackStats) else null
                    trackData = if (duration != null) TrackBuilder.withDuration(built, duration) else built
                }
                // The title falls back from the track title to the import title, and then to a
                // 1-based name such as "Track 2" for index 1. hasTimeValues is true if any point
                // has a time, so it can differ from the track type.
                TrackItem(
                    id = track.id,
                    track = trackData,
                    title = track.title ?: title ?: "Track ${index + 1}",
                    statistics = trackStats,
                    hasTimeValues = track.points.any { it.time != null },
                )
            }

            ImportResult(result, title)
        }
    }

    /**
     * A null uri is reported as a user cancellation rather than an error. For content and file
     * URIs, parse failures are rethrown by getOrThrow and wrapped again by runCatching, so the
     * caller always gets a Result.
     */
    suspend fun readInBackground(uri: String?): Result<ImportResult> {
        return withContext(Dispatchers.IO) {
            val importer = this@TrackImporter
            val context = importer.context
            val uriString = uri
            val uri = if (uriString != null) Uri.parse(uriString) else null
            if (uri == null) {
                return@withContext Result.failure<ImportResult>(ImportCanceledException("User canceled"))
            }
            when (uri.scheme) {
                "content" -> runCatching {
                    // The display name is only used as the import title. It may be null, and then
                    // the per-track fallbacks in parseGpx apply.
                    val fileName = getDisplayName(context, uri)
                    // A null stream from openInputStream throws here and becomes a failed Result.
                    // use closes the stream after parsing finishes.
                    context.contentResolver.openInputStream(uri)!!.use { stream ->
                        importer.parseGpx(stream, fileName).getOrThrow()
                    }
                }

                "file" -> runCatching {
                    val file = uri.toFile()
                    // The file stream is wrapped by Sentry's file instrumentation. The file name
                    // without its extension serves as the import title, so "walk.gpx" gives
                    // "walk".
                    io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(file), file).use { stream ->
                        importer.parseGpx(stream, file.nameWithoutExtension).getOrThrow()
                    }
                }

                else -> {
                    Timber.Forest.w("Unsupported URI: %s", uri)
                    Result.failure<ImportResult>(IllegalArgumentException("Unsupported URI: $uri"))
                }
            }
        }
    }

    /**
     * Prefers the elapsed time parsed from the GPX summary. Otherwise it estimates a duration from
     * the computed statistics in set and the current duration profile.
     */
    fun getTrackDuration(track: GpxTrack, set: Set<TrackStatistic>): Duration? {
        val elapsedStat: ElapsedTimeValue? = try {
            // Route tracks and the combined track carry empty statistics, so they always reach the
            // estimate.
            track.statistics.firstOrNull { it is ElapsedTimeValue } as? ElapsedTimeValue
        } catch (e: ConcurrentModificationException) {
            null
        }
        // The parsed value is already whole seconds, so rounding keeps it unchanged. A value of 0
        // fails takeIf and falls through to the estimate.
        val durationValue = elapsedStat?.let { stat ->
            stat.seconds.roundToInt()
                .takeIf { it > 0 }
        }
        if (durationValue != null) {
            return durationValue.toDuration(DurationUnit.SECONDS)
        }
        return estimateDuration(set, unitSettings.durationProfile().value)
    }

    /**
     * Runs FetchSuspendLambda on the IO dispatcher with this importer, the track and the raw
     * string.
     */
    suspend fun mapTrackToRoute(track: Track3, raw: String): Result<Long> {
        return withContext(Dispatchers.IO, FetchSuspendLambda(this, track, raw))
    }

    /**
     * Same as mapTrackToRoute, but FetchSuspendLambda receives the raw string before the track.
     */
    suspend fun mapRouteToTrack(rawTrack: Track3, rawRoute: String): Result<Long> {
        return withContext(Dispatchers.IO, FetchSuspendLambda(this, rawRoute, rawTrack))
    }

    companion object {
        /**
         * Reads DISPLAY_NAME from the first row of the query result. A null cursor gives null, and
         * any exception, including a missing column or an empty cursor, is turned into null by
         * getOrNull.
         */
        fun getDisplayName(context: Context, uri: Uri): String? {
            return runCatching {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    it.moveToFirst()
                    it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                }
            }.getOrNull()
        }
    }
}
