/*
 * Suspend interface that collects, syncs by location snapshot and initializes, each returning
 * Any?.
 */
package unnamed

interface TourSyncSource {
    suspend fun collect(filter: PersonalizationKind, location: GeoItem): Any?
    suspend fun sync(location: LocationSnapshot): Any?
    suspend fun init(): Any?
}
