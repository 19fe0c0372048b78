/*
 * Clears offline-area data tagged LOCAL from a repository, a store and settings. cleanUp launches
 * job variant 1 on gb4.c and collects the distinct file paths of areas that carry any type besides
 * LOCAL. It hands those paths to a StoreTask on the store, resets settings and returns the result
 * of removing the LOCAL type. initialize launches job variant 0 on the app scope instead.
 */
package unnamed

import android.content.Context

class ElevationCacheCleaner (
    val context: Context,
    val store: CacheStore,
    val cacheDir: OfflineAreaRepository,
    val settings: SettingsStore,
    val scope: AppCoroutineScope,
) : Initializable, StorageCleaner {

    override suspend fun cleanUp(): Any? {
        CoroutineLauncher.d(gb4.c, ElevationCacheJob(this, null, 1.toByte()))
        val typesByArea = pk5.s(cacheDir.areaTypes()) as Map<Any?, Any?>
        val areas = pk5.s(cacheDir.areas()) as Iterable<*>
        // Keep the areas that still carry a type other than LOCAL
        val kept = ArrayList<OfflineArea>()
        for (item in areas) {
            // An area missing from the map counts as having no types, so it is dropped.
            var types = typesByArea[(item as OfflineArea).id] as Set<Any?>?
            if (types == null) {
                types = emptySet()
            }
            // Example: types {LOCAL} leave nothing and the area is dropped, while {LOCAL, X} leave
            // {X} and it is kept.
            if ((types as Iterable<Any?>).minus(AreaType.LOCAL).isNotEmpty()) {
                kept.add(item)
            }
        }
        val paths = ArrayList<Any?>()
        for (area in kept) {
            paths.addAll(AreaFiles.paths(area.files))
        }
        // Duplicates are removed and first-seen order is kept, since toSet builds a LinkedHashSet.
        val distinctPaths = paths.toSet().toList()
        CoroutineLauncher.d(gb4.c, StoreTask(store, distinctPaths, null, 11.toByte()))
        settings.reset()
        return cacheDir.removeType(AreaType.LOCAL)
    }

    override fun initialize() {
        val b = ElevationCacheJob(this, null, 0.toByte())
        CoroutineLauncher.c(scope, null, null, b, 3)
    }

    companion object {
        val LOCAL_CACHE_NAMES = listOf(
                "local_elevation_cache",
                "local_elevation_cache_preview",
                "peak_finder_cache_preview",
                "peakfinder-horizon-preview"
        )
    }

}
