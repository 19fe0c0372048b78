package unnamed

import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** Fetches the map catalog for a language (its path and parameter name are assumed: no file names them). */
interface CatalogApi {
    @GET("maps/catalog")
    suspend fun fetch(@Query("language") language: String): ApiResponse<MapCatalogResponse>
}
