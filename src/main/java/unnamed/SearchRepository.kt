/*
 * Runs searches through a remote search API and keeps a list of ids in a Preferences DataStore.
 * searchNearby asks the API for the place at a coordinate and falls back to the platform reverse
 * geocoder. submitRecording sends an id with a track type and the current location, then turns the
 * response items into search results. fetchDetails, loadCurrentUser and observeState all work on
 * one string set stored under a single key.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.retrofit.errorBody
import com.skydoves.sandwich.retrofit.raw
import com.skydoves.sandwich.retrofit.statusCode
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import retrofit2.Response
import timber.log.Timber

// One store for the process, as preferencesDataStore requires: a delegate in the class made a second store of the
// same file for each repository.
private val Context.dataStore by preferencesDataStore(
    "LastSearchedGeonameEntries",
    // The handler of DispatchFunction's case 14 (that class does not compile yet).
    ReplaceFileCorruptionHandler {
        // When the file is corrupted, the error is logged and the store restarts from empty
        // preferences, so reads recover instead of failing.
        Timber.tag("SearchRepository").e(it, "[ReplaceFileCorruptionHandler] Replacing corrupted preferences file")
        emptyPreferences()
    },
)

class SearchRepository(
    val context: Context,
    val locationProvider: LastLocationSource,
    val searchApi: SearchApi,
    val reverseSearchApi: PlatformReverseGeocoder,
) : ActivityApi {

    // fetchDetails, loadCurrentUser and observeState all use this key; renaming it leaves the
    // entries already saved unread.
    val entriesKey = stringSetPreferencesKey("entries")

    // mapCatching turns a throw while building GeonamePlace into a failure, and a response without
    // data into a null place.
    override suspend fun searchNearby(latitude: Double, longitude: Double): Result<GeonamePlace?> {
        val result = searchApi.fetch(latitude, longitude).mapCatching { response ->
            val geoname = response.data ?: return@mapCatching null
            GeonamePlace(
                geoname.id,
                geoname.name,
                geoname.type,
                geoname.elevation,
                geoname.icon,
                geoname.country,
                geoname.region,
                LatLng2(geoname.latitude, geoname.longitude),
                geoname.matcherId,
            )
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.Forest.d(error, "SearchRepository: reverse search failed for $latitude/$longitude")
        }
        // A failure and a null place both fall through to the geocoder, and the outcome is always
        // wrapped as a success, so callers never see the API error.
        val region = result.getOrNull() ?: reverseSearchApi.reverseGeocode(latitude, longitude)
        return Result.success(region)
    }

    override suspend fun submitRecording(id: String, recording: SearchResultType): Result<List<SearchResult>> {
        // current can be null, and then the request carries null latitude and longitude.
        val current = locationProvider.getLocation(150L)
        // Only the first two SearchResultType ordinals are mapped; any other throws.
        val trackType = when (recording.ordinal) {
            0 -> "full"
            1 -> "points"
            else -> throw NoWhenBranchMatchedException()
        }
        val response = searchApi.submit(id, trackType, current?.latitude, current?.longitude)
        // A Success with a SearchResponse body becomes a success; any other body becomes a failure
        // citing the HTTP code. If the tag is not a Response, the IllegalArgumentException escapes
        // the function instead of being returned.
        val body: Result<SearchResponse> = when (response) {
            is ApiResponse.Success -> {
                val data = response.data
                if (data is SearchResponse) {
                    Result.success(data)
                } else {
                    val raw = response.tag as? Response<*>
                        ?: throw IllegalArgumentException("You can access the `tag` only for the encapsulated ApiResponse.Success<T> using the Response class.")
                    Result.failure(IOException("Response body missing (HTTP ${raw.code()})"))
                }
            }
            is ApiResponse.Failure.Error -> {
                val raw = response
                // HTTP errors pass the status code, error body and raw response on to
                // buildHttpException.
                Result.failure(NetworkErrors.buildHttpException(raw.statusCode.code, raw.errorBody, raw.raw))
            }
            is ApiResponse.Failure.Exception -> Result.failure(NetworkErrors.wrapNetworkException(response.throwable))
        }
        // mapNotNull drops EmptyItem, so three items with one EmptyItem give two results; a throw
        // from toModel becomes a failure through mapCatching.
        return body.mapCatching { searchResponse ->
            searchResponse.items.mapNotNull { item ->
                when (item) {
                    is FeatureItem -> FeatureResult(item.feature.toModel())
                    is OsmObject -> GeonamePlace(
                        item.data.id,
                        item.data.name,
                        item.data.type,
                        item.data.elevation,
                        item.data.icon,
                        item.data.country,
                        item.data.region,
                        LatLng2(item.data.latitude, item.data.longitude),
                        item.data.matcherId,
                    )
                    is CoordinateItem -> CoordinateResult(
                        LatLng2(item.coordinate.latitude, item.coordinate.longitude),
                        item.coordinate.label,
                    )
                    is EmptyItem -> null
                }
            }
        }
    }

    override suspend fun fetchDetails(id: String) {
        val stored = observeState().first()
        // Newest entry first; at most ten entries are kept.
        val entries = mutableSetOf(id)
        entries.addAll(stored)
        // Ten stored ids a..j plus a new k make eleven, and j, the last, is removed; re-adding c
        // keeps ten and removes nothing.
        if (entries.size > 10) entries.remove(entries.last())
        context.dataStore.edit { it[entriesKey] = entries }
    }

    override suspend fun loadCurrentUser() {
        // Assumed: clears the stored entries.
        context.dataStore.edit { it.remove(entriesKey) }
    }

    /**
     * Reads the same store that fetchDetails and loadCurrentUser write to.
     */
    // Assumed: a store without the key reads as an empty set.
    override fun observeState(): Flow<Set<String>> = context.dataStore.data.map { it[entriesKey] ?: emptySet() }
}
