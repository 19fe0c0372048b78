// Written from its callers (TrackStore; TrackBackupCoroutine renames its file) and the reader TrackBackup.
package unnamed

import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * One track backup file: one JSON event per line, a header first. Reading and writing return a
 * Result instead of throwing; a missing file fails with FileNotFoundException.
 */
class TrackBackupFile(@JvmField var file: File) {

    private var metadata: MetadataEvent? = null

    fun read(): Result<TrackBackup> = runCatching { backupOf(readEvents()) }

    fun readContents(): Result<TrackBackupContents> = runCatching {
        val events = readEvents()
        val backup = backupOf(events)
        TrackBackupContents(
            header = events.filterIsInstance<BackupHeader>().firstOrNull(),
            metadata = backup.metadataEvent,
            points = backup.toTrackpointRecords(),
        )
    }

    /** Appends the events; a new file gets its header first. */
    fun appendSegments(list: List<TrackpointBatch>): Result<Unit> = runCatching {
        val events = if (file.exists() && file.length() > 0) list else listOf(BackupHeader()) + list
        append(events)
    }

    fun writeHeader(header: BackupHeader): Result<Unit> = runCatching { append(listOf(header)) }

    fun writeMetadata(metadata: MetadataEvent): Result<Unit> = runCatching {
        append(listOf(metadata))
        this.metadata = metadata
    }

    /**
     * Writes the points back as trackpoint events, speeds in the unit that the metadata written
     * before makes TrackBackup.toTrackpointRecords read them in.
     */
    fun writePoints(points: List<LocationSample>): Result<Unit> = runCatching {
        val keepsSpeed = metadata.keepsSpeed()
        append(points.map {
            TrackpointEvent(
                latitude = it.latitude,
                longitude = it.longitude,
                altitude = it.altitude,
                accuracy = it.horizontalAccuracy,
                verticalAccuracy = it.verticalAccuracy,
                time = it.timestamp,
                satellites = it.satellites,
                bearing = it.bearing,
                heartRate = it.heartRate,
                cadence = it.cadence,
                temperature = it.temperature,
                speedKmh = it.speed?.let { speed ->
                    if (keepsSpeed) speed.metersPerSecond else speed.metersPerSecond * 3.6
                },
                heading = it.heading,
                distance = it.distance,
            )
        })
    }

    /**
     * Renames the file to "<id>.track-backup" in its directory (id 42 gives "42.track-backup"); this
     * object then names the new file. TrackBackupCoroutine's mode 1 runs this too.
     */
    @JvmName("moveTo")
    fun moveTo(id: Long): Result<Unit> = runCatching {
        val target = File(file.parent, String.format("%s%s", id, ".track-backup"))
        file.renameTo(target)
        file = target
    }

    private fun backupOf(events: List<TrackpointBatch>) = TrackBackup(
        metadataEvent = events.filterIsInstance<MetadataEvent>().lastOrNull(),
        activityTypeEvent = events.filterIsInstance<ActivityTypeEvent>().lastOrNull(),
        trackpointEvents = events.filterIsInstance<TrackpointEvent>(),
    )

    private fun readEvents(): List<TrackpointBatch> =
        file.readLines().filter { it.isNotBlank() }.map { json.decodeFromString(eventSerializer, it) }

    private fun append(events: List<TrackpointBatch>) {
        file.parentFile?.mkdirs()
        file.appendText(events.joinToString("") { json.encodeToString(eventSerializer, it) + "\n" })
    }

    private companion object {
        val eventSerializer = PolymorphicSerializer(TrackpointBatch::class)

        val json = Json {
            encodeDefaults = true
            serializersModule = SerializersModule {
                polymorphic(TrackpointBatch::class) {
                    subclass(BackupHeader::class)
                    subclass(MetadataEvent::class)
                    subclass(ActivityTypeEvent::class)
                    subclass(TrackpointEvent::class)
                    subclass(EpochSeconds::class)
                    subclass(ReporterState::class)
                    subclass(SettingSnapshot::class)
                    subclass(Feeling::class)
                    subclass(LiveWaypoint::class)
                    @Suppress("UNCHECKED_CAST")
                    subclass(Stop::class, StopSerializer.instance as KSerializer<Stop>)
                }
            }
        }
    }
}
