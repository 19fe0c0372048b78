package unnamed

import android.content.Context
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * CoroutineBlock's kind 1, moved out of that merged class (its other kinds are other screens' blocks): the tour's GPX
 * file under filesDir/sharing, from the tour repository of [owner] (an AppDataHub), the tour id [time] and the title
 * [extra]; it gives the Result of the written file.
 */
class TourGpxFileBlock(private val owner: Any?, private val time: Long, private val extra: Any?) {
    suspend fun exportGpx(): Any? {
        val id: Long = time
        val source = owner as AppDataHub
        val repository = source.repository as TourRepository
        // A track-point failure is rethrown inside mapCatching so it becomes this Result's
        // failure; a null tour only leaves stats null.
        val loaded = repository.getTour(id).mapCatching { tour ->
            repository.getTrackPoints(id).map { points -> Pair(tour?.stats, points) }.getOrThrow()
        }
        val title = extra as String?
        val prepared = loaded.mapCatching { (stats, points) ->
            val fileName = Regex("[^a-zA-Z\\d_\\-]").replace(title ?: "tour", "_") + ".gpx"
            val filesDir = (source.context as Context).filesDir
            val directory = File(filesDir, "sharing")
            // mkdir creates only the last level, so filesDir itself has to exist already.
            if (!directory.exists()) {
                directory.mkdir()
            }
            Triple(stats, points, File(directory, fileName))
        }
        // Yields the written file; a failure from any earlier step passes through as the returned
        // failure.
        return prepared.mapCatching { (stats, points, file) ->
            val metadata = buildList {
                if (stats != null) add(ElapsedTimeValue(stats.duration.toInt().toDouble()))
                if (stats != null) add(DistanceValue(stats.distance))
                if (stats != null) add(AscentLength(stats.ascent))
                if (stats != null) add(DescentLength(stats.descent))
                if (stats != null) add(MaxElevation(stats.maxAltitude))
                if (stats != null) add(MinElevation(stats.minAltitude))
            }
            val gpxPoints = points.map { point ->
                GpxPoint(point.latitude, point.longitude, point.altitude, null, null, null, null)
            }
            val options = GpxOptions(true, false)
            GpxWriter.write(
                GpxExportTrack(id, gpxPoints, title, metadata, options),
                SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
            ).map { file }.getOrThrow()
        }
    }
}
