/*
 * Uploads a file as a multipart request when invoked as a suspending function. It wraps the file
 * as a zip part and sends the name, folder, tag and label as plain-text parts through the
 * repository's api, returning whatever that call returns.
 */
package unnamed

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FileUploadCoroutine(
    private val file: File,
    private val uploader: FileUploadRepository,
    private val fileName: String,
    private val folder: String?,
    private val tag: String?,
    private val label: String?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The part's filename comes from file.name, not from the fileName property, which is sent
        // as appName instead.
        val body = MultipartBody.Part.createFormData(
            name = "file",
            filename = file.name,
            body = file.asRequestBody("application/zip".toMediaType()),
        )
        // A null folder, tag or label is passed as null rather than as an empty text part.
        return uploader.api.submitFeedback(
            appName = fileName.toRequestBody(FileUploadRepository.PLAIN_TEXT_MEDIA_TYPE),
            folder = folder?.toRequestBody(FileUploadRepository.PLAIN_TEXT_MEDIA_TYPE),
            tag = tag?.toRequestBody(FileUploadRepository.PLAIN_TEXT_MEDIA_TYPE),
            label = label?.toRequestBody(FileUploadRepository.PLAIN_TEXT_MEDIA_TYPE),
            content = body,
        )
    }

}
