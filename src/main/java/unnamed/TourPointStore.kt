/*
 * Persists lists of tour points as JSON files, one file per id, in a tourPointStore folder under
 * the session's base directory. The ComponentCache base supplies observation, reading, copying and
 * writing. This class supplies the file location and the conversion between stored TourPoint
 * records and coordinate types.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

class TourPointStore(session: CaptureSessionBase) : ComponentCache(3), TourPointRepository {
        /**
         * The cast throws when the session's baseDir is not a File.
         */
        val dir: File = File(session.baseDir as File, "tourPointStore")

        /**
         * ignoreUnknownKeys lets files that contain extra fields still decode.
         */
        val json: Json = Json { ignoreUnknownKeys = true }

        override fun flowOf(id: Long) = observeItem(id)

        override suspend fun get(id: Long) = readItem(id)

        override suspend fun copy(fromId: Long, toId: Long) = copyItem(fromId, toId)

        /**
         * Deletion runs on the base class dispatcher and returns whether the file was deleted.
         */
        override suspend fun remove(id: Long) =
            withContext(dispatcher) {
                fileFor(id, PersistMode.Permanent).delete()
            }

        override suspend fun save(id: Long, points: List<GeoLocation2>) =
            writeItem(id, points, PersistMode.Permanent)

        /**
         * The persist mode does not affect the path, so each id always maps to the same file.
         */
        override fun fileFor(id: Long, encrypt: PersistMode): File = File(dir, "$id.json")

        /**
         * Altitude is widened from Float here and narrowed in writeEntries, so precision beyond a
         * Float is lost across a save and load.
         */
        override fun readEntries(stream: FileInputStream): List<LocationCoordinate3DImpl> = json
                .decodeFromStream(ListSerializer(TourPoint.serializer()), stream)
                .map { LocationCoordinate3DImpl(it.latitude, it.longitude, it.altitude?.toDouble()) }

        override fun writeEntries(stream: FileOutputStream, entries: List<GeoLocation2>) {
            json.encodeToStream(
                ListSerializer(TourPoint.serializer()),
                entries.map {
                    TourPoint(
                        latitude = it.latitude,
                        longitude = it.longitude,
                        altitude = it.altitude?.toFloat()
                    )
                },
                stream
            )
        }
    }
