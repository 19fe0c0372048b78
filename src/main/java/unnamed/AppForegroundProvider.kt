package unnamed

// Written from its callers (MapTileDownloadWorker, MapTileDownloadWorkerFactory): whether the app is in the foreground.

import kotlinx.coroutines.flow.Flow

/** The app's foreground state; the offline map download asks for a foreground notification only while it is true. */
interface AppForegroundProvider {
    fun values(): Flow<Boolean>
}
