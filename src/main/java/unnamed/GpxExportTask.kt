/*
 * Exports one stored activity as a GPX file in the app's sharing directory and returns that file.
 * It fetches the activity, then its location samples, and builds a sanitized file name from the
 * first sample's date, the tour type alias, the activity ID and the optional suffix. It then
 * writes the samples plus a summary-stats list through GpxWriter. Both stages run in mapCatching,
 * so exceptions become a failed Result, and a missing activity yields an IllegalArgumentException
 * failure.
 */
package unnamed

import kotlin.math.roundToInt
import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.datetime.Instant

class GpxExportTask(
    private val dependencies: AppDataHub,
    private val activityId: Long,
    private val trackId: Long,
    private val suffix: String?,
) {
    suspend fun run(): Result<File> {
        // This cast sits outside any mapCatching, so a wrong type throws out of run instead of
        // returning a failure.
        val repository = dependencies.cache as ActivityExportRepository

        // A null from fetchActivity skips the whole chain and falls through to the elvis failure
        // at the end.
        return repository
            .fetchActivity(activityId)
            ?.let { activity ->
                repository
                    .fetchPoints(activityId)
                    .mapCatching { locationSamples ->
                        val dateString =
                            locationSamples
                                .firstOrNull()
                                ?.timestamp
                                ?.let { seconds ->
                                    (dependencies.formatter as SimpleDateFormat).format(Date(seconds.toLong() * 1000))
                                }

                        // Tour types are looked up by trackId; an unknown ID gives an empty alias,
                        // leaving an empty segment between underscores.
                        val tourType =
                            (dependencies.tourTypes as DbProvider)
                                .byId()[trackId]
                                ?.nameAlias
                                .orEmpty()

                        // Every character other than letters, digits, underscore and hyphen
                        // becomes an underscore. For example, alias "Mountain Bike", ID 7 and a
                        // null suffix give "<date>_Mountain_Bike_7_.gpx", with the trailing
                        // underscore left in.
                        val fileName =
                            (dateString + "_" + tourType + "_" + activityId + "_" + (suffix ?: ""))
                                .replace("[^a-zA-Z\\d_\\-]".toRegex(), "_")
                                .plus(".gpx")

                        val file =
                            File((dependencies.context as Context).filesDir, "sharing")
                                .apply {
                                    // mkdir creates only the last directory level, which is enough
                                    // because filesDir is the parent.
                                    if (!exists()) {
                                        mkdir()
                                    }
                                }.let {
                                    File(it, fileName)
                                }

                        // Pairs the samples with the target file for the writing stage.
                        locationSamples to file
                    }.mapCatching { (locationSamples, file) ->
                        val summaryData =
                            buildList {
                                // roundToInt rounds to the nearest meter, with halves going up:
                                // 1234.5 becomes 1235.
                                add(DistanceValue(activity.stats.distanceMeter.roundToInt()))
                                add(ElapsedTimeValue(activity.stats.totalDuration))
                                add(DurationOfMovement(activity.stats.movingDuration.toInt()))
                                // Optional stats are added only when non-null, so the summary's
                                // length varies with the available data.
                                activity.stats.averageSpeed?.let {
                                    // Converting to Float before Double limits the speed to float
                                    // precision.
                                    add(SpeedValue(Speed(it.toFloat().toDouble())))
                                }
                                activity.stats.maxSpeed?.let {
                                    add(SpeedMax(Speed(it.toFloat().toDouble())))
                                }
                                add(AscentValue(activity.stats.ascent))
                                add(DescentValue(activity.stats.descent))
                                add(ElevationValue(activity.stats.elevation))
                                add(DescentLength(activity.stats.descentLength))
                                activity.stats.calories?.let {
                                    add(CaloriesValue(it.toInt()))
                                }
                                activity.stats.heartRate?.let {
                                    add(HeartRateAvg(it.toInt()))
                                }
                                activity.stats.cadence?.let {
                                    add(CadenceAvg(it.toInt()))
                                }
                            }

                        // Timestamps are read as epoch seconds, matching the times-1000 conversion
                        // used for the file name date. Each point's time has zero nanoseconds.
                        val gpxTrack =
                            GpxExportTrack(
                                activityId = activityId,
                                points =
                                    locationSamples.map { locationSample ->
                                        GpxPoint(
                                            latitude = locationSample.latitude,
                                            longitude = locationSample.longitude,
                                            elevation = locationSample.elevation,
                                            time = Instant.fromEpochSeconds(locationSample.timestamp.toLong(), 0L),
                                            heartRate = locationSample.heartRate,
                                            cadence = locationSample.cadence,
                                            power = locationSample.power,
                                        )
                                    },
                                name = suffix,
                                summary = summaryData,
                                options =
                                    GpxExportOptions(
                                        useExtensions = true,
                                        exportWithActivityProfile = true,
                                    ),
                            )

                        // The file stream goes through Sentry's instrumentation factory. A write
                        // failure is rethrown by getOrThrow and captured by the enclosing
                        // mapCatching; otherwise the stage yields the file.
                        GpxWriter
                            .write(gpxTrack, io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(FileOutputStream(file), file))
                            .map { file }
                            .getOrThrow()
                    }
            }
            ?: Result.failure(IllegalArgumentException("Activity not found"))
    }
}
