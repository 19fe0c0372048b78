package unnamed

import kotlin.Result
import kotlin.Unit
import kotlinx.serialization.json.JsonObject

/**
 * Folder and folder-link endpoints. folderId and folderLinkId fill the path placeholders, and
 * every call returns its outcome wrapped in Result.
 */
public interface TourFolderApi {
  @h1d("touren/folders")
  public suspend fun createFolder(@bo1 request: UploadContainer<CreateOrUpdateTourFolderRequest>): Result<CreateResponse<Long, JsonObject>>

  @mv3("touren/folders/{folderId}")
  public suspend fun deleteFolder(@p9d("folderId") folderId: Long): Result<Unit>

  @h1d("touren/folders/links")
  public suspend fun createFolderLinks(@bo1 request: UploadContainer<TourFolderLinkRequest>): Result<CreateResponse<Long, JsonObject>>

  @mv3("touren/folders/links/{folderLinkId}")
  public suspend fun deleteFolderLink(@p9d("folderLinkId") folderLinkId: Long): Result<Unit>

  @le7("touren/general?include=TourTypes")
  public suspend fun getGeneral(): Result<TourTypesResponse>
}
