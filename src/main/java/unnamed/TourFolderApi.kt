package unnamed

import kotlin.Result
import kotlin.Unit
import kotlinx.serialization.json.JsonObject

/**
 * Folder and folder-link endpoints. folderId and folderLinkId fill the path placeholders, and
 * every call returns its outcome wrapped in Result.
 */
public interface TourFolderApi {
  @HttpPost("touren/folders")
  public suspend fun createFolder(@JsonBody request: UploadContainer<CreateOrUpdateTourFolderRequest>): Result<CreateResponse<Long, JsonObject>>

  @HttpDelete("touren/folders/{folderId}")
  public suspend fun deleteFolder(@PathParam("folderId") folderId: Long): Result<Unit>

  @HttpPost("touren/folders/links")
  public suspend fun createFolderLinks(@JsonBody request: UploadContainer<TourFolderLinkRequest>): Result<CreateResponse<Long, JsonObject>>

  @HttpDelete("touren/folders/links/{folderLinkId}")
  public suspend fun deleteFolderLink(@PathParam("folderLinkId") folderLinkId: Long): Result<Unit>

  @HttpGet("touren/general?include=TourTypes")
  public suspend fun getGeneral(): Result<TourTypesResponse>
}
