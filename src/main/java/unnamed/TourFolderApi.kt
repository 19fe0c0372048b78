/*
 * Retrofit endpoints for tour folders: they create and delete folders, create and delete folder
 * links, and load general data with tour types included through a fixed query. Every call suspends
 * and declares a Result return, and the create calls send their request inside UploadContainer.
 */
package unnamed

import kotlin.Result
import kotlin.Unit
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

public interface TourFolderApi {
  @POST("touren/folders")
  public suspend fun createFolder(@Body request: UploadContainer<CreateOrUpdateTourFolderRequest>): Result<CreateResponse<Long, JsonObject>>

  @DELETE("touren/folders/{folderId}")
  public suspend fun deleteFolder(@Path("folderId") folderId: Long): Result<Unit>

  @POST("touren/folders/links")
  public suspend fun createFolderLinks(@Body request: UploadContainer<TourFolderLinkRequest>): Result<CreateResponse<Long, JsonObject>>

  @DELETE("touren/folders/links/{folderLinkId}")
  public suspend fun deleteFolderLink(@Path("folderLinkId") folderLinkId: Long): Result<Unit>

  @GET("touren/general?include=TourTypes")
  public suspend fun getGeneral(): Result<TourTypesResponse>
}
