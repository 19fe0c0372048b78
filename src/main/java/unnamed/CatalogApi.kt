package unnamed

/** Fetches the map catalog for a language. */
interface CatalogApi {
    suspend fun fetch(language: String): ApiResult<MapCatalogResponse>
}
