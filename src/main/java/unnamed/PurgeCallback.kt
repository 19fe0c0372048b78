package unnamed

import android.content.SharedPreferences
import org.maplibre.android.offline.OfflineManager
import timber.log.Timber

/**
 * Written from its caller MapCacheSetup: the answer to the one-time purge of MapLibre's ambient cache (where its
 * cached fonts live). Once it has succeeded, "font_cache_purge_v1_done" is set in MapCacheSetup's preferences, so
 * it runs once; after a failure it is tried again at the next start.
 */
class PurgeCallback(val setup: MapCacheSetup) : OfflineManager.FileSourceCallback {
    override fun onSuccess() {
        (setup.`sharedPrefs$delegate`.value as SharedPreferences).edit().putBoolean("font_cache_purge_v1_done", true).apply()
    }

    override fun onError(message: String) {
        Timber.w("MapLibre font cache purge failed: %s", message)
    }
}
