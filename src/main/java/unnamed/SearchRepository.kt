package unnamed

import android.content.Context
import java.io.IOException
import timber.log.Timber

class SearchRepository(
    val context: Context,
    val locationProvider: PermissionChecker,
    val searchApi: UploadApi,
    val reverseSearchApi: PlatformReverseGeocoder,
) : ActivityApi {

    private val Context.dataStore by pf5.U("LastSearchedGeonameEntries", fv8(c9g(14)), null, 12)
    val entriesKey = t9e<Set<String>>("entries")

    override suspend fun searchNearby(latitude: Double, longitude: Double): Result<GeonamePlace?> {
        // A response without data maps to null instead of a failure; exceptions thrown here become
        // failures.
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
        // The failure is only logged, never returned to the caller.
        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.Forest.e(error, "SearchRepository: reverse search failed for $latitude/$longitude")
        }
        // Falls back to reverse geocoding on failure or null, and the result is always wrapped as
        // success.
        val region = result.getOrNull() ?: reverseSearchApi.reverseGeocode(latitude, longitude)
        return Result.success(region)
    }

    override suspend fun submitRecording(id: String, recording: SearchResultType): Result<List<SearchResult>> {
        // The location may be null; latitude and longitude are then submitted as null.
        val current = locationProvider.getLocation(150L)
        // Only the first two SearchResultType ordinals are mapped; any other throws.
        val trackType = when (recording.ordinal) {
            0 -> "full"
            1 -> "points"
            else -> throw NoWhenBranchMatchedException()
        }
        val response = searchApi.submit(id, trackType, current?.latitude, current?.longitude)
        val body: Result<SearchResponse> = when (response) {
            is e40 -> {
                val data = response.a
                if (data is SearchResponse) {
                    Result.success(data)
                } else {
                    val raw = response.b as? ppf<*>
                        ?: throw IllegalArgumentException("You can access the `tag` only for the encapsulated ApiResponse.Success<T> using the Response class.")
                    Result.failure(IOException("Response body missing (HTTP ${j40.a(raw).a})"))
                }
            }
            is b40 -> {
                val raw = response.a
                Result.failure(pe5.v(j40.a(raw).a, raw.c, raw.a))
            }
            is c40 -> Result.failure(pe5.G(response.a))
        }
        // Exceptions while mapping become failures, and EmptyItem entries are dropped, so the list
        // can be shorter than items.
        return body.mapCatching { searchResponse ->
            searchResponse.items.mapNotNull { item ->
                when (item) {
                    is FeatureItem -> FeatureResult(item.feature.toModel())
                    is GeonameItem -> GeonamePlace(
                        item.geoname.id,
                        item.geoname.name,
                        item.geoname.type,
                        item.geoname.elevation,
                        item.geoname.icon,
                        item.geoname.country,
                        item.geoname.region,
                        LatLng2(item.geoname.latitude, item.geoname.longitude),
                        item.geoname.matcherId,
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
        val stored = pk5.s(observeState()) as Set<String>
        // Newest entry first; at most ten entries are kept.
        val entries = wxg.c(id)
        entries.addAll(stored)
        // Removes one entry only, so this keeps the set at ten only if at most ten were stored.
        if (entries.size > 10) entries.remove(entries.last())
        sg5.r(context.dataStore, gxd(this, entries, null, 13))
    }

    override suspend fun loadCurrentUser() {
        sg5.r(context.dataStore, prf(this, null, 2))
    }

    /**
     * Reads the same store that fetchDetails and loadCurrentUser write to.
     */
    override fun observeState(): kma = kma(context.dataStore.data, this, 16)
}
