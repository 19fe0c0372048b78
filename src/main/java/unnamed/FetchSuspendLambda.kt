/*
 * A suspend function object that picks its action by a mode byte. Mode 0 imports the track through
 * the track mapper, and any other value saves a GPX-sourced draft titled with the key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FetchSuspendLambda(
    private val mode: Byte,
    private val importer: TrackImporter,
    private val track: Track3,
    private val key: String,
) : suspend (CoroutineScope) -> Result<Long> {
    constructor(importer: TrackImporter, track: Track3, key: String) : this(0, importer, track, key)

    /**
     * The key-then-track parameter order is what sets this overload apart, and it selects mode 1.
     */
    constructor(editService: TrackImporter, key: String, track: Track3) : this(1, editService, track, key)

    override suspend fun invoke(scope: CoroutineScope): Result<Long> = when (mode.toInt()) {
        0 -> {
            // ownerId is the negative of the current Unix time in seconds.
            importer.trackMapper.importTrack(ownerId = -(System.currentTimeMillis() / 1000), providerId = 14L, encoded = track, providerNativeId = key)
        }

        else -> {
            val playlistDao = importer.settings
            playlistDao.saveDraft(CreateTourRequest(title = key, track = track, importSource = ExportFormat.GPX))
        }
    }
}
