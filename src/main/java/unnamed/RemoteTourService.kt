/*
 * Declares remote calls for tours, places, a paged fetch, ID syncing and saving settings; every
 * call except loadTour suspends.
 */
package unnamed

import java.io.Serializable

interface RemoteTourService {
    suspend fun fetchPage(bounds: BoundsPadding?, page: Int): Serializable

    fun loadTour(tourId: Long, options: LoadOptions?): Any

    suspend fun searchPlaces(query: String): Any

    suspend fun fetchAll(): Any

    suspend fun syncTourIds(normalId: Long, ids: List<Any?>): Any

    suspend fun fetchAllTours(): Serializable

    suspend fun saveSettings(poi: PoiDetails): Any

}
