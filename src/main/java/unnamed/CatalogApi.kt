package unnamed

import com.skydoves.sandwich.ApiResponse

/** Fetches the map catalog for a language. */
interface CatalogApi {
    suspend fun fetch(language: String): ApiResponse<MapCatalogResponse>
}
