/*
 * Kind 0 refreshes the repository and returns Unit. Kind 1 returns the stored track ids as Longs,
 * and any other kind returns the first value the id source emits. The scope argument is never
 * read.
 */
package unnamed

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

// Runs one of three suspending tasks on the repository, chosen by kind.
internal class TrackIdLoader(
    private val onSetLoadingTracksEvent: TrackIdRepository,
    private val kind: Byte
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                onSetLoadingTracksEvent.refresh()
                return Unit
            }
            1.toByte() -> {
                // If reading the DataStore fails, catch substitutes empty preferences, so the
                // result is an empty list rather than an exception.
                val preferences = onSetLoadingTracksEvent.trackPreferences.dataStore.data
                    .catch { emit(emptyPreferences()) }
                    .first()
                val recordingIds = preferences[TrackIdRepository.TRACK_IDS_KEY] ?: emptySet()

                // Ids that don't parse as Long are dropped; for example {"12", "x"} gives [12].
                val leadCurrentTrackIds = recordingIds
                    .mapNotNull { it.toLongOrNull() }
                return leadCurrentTrackIds.toList()
            }
            else -> return onSetLoadingTracksEvent.trackIdSource.observe().first()
        }
    }
}
