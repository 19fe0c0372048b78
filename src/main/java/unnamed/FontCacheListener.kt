package unnamed

import org.maplibre.android.storage.FileSource
import timber.log.Timber

/**
 * Written from its caller MapCacheSetup: the answer to moving MapLibre's resource cache (tiles, glyphs, sprites) into
 * the app's maplibre_cache folder. Either way the map runs on; the outcome is logged.
 */
class FontCacheListener : FileSource.ResourcesCachePathChangeCallback {
    override fun onSuccess(path: String) {
        Timber.d("MapLibre cache path set: %s", path)
    }

    override fun onError(message: String) {
        Timber.w("MapLibre cache path not set: %s", message)
    }
}
