/*
 * Uploads a file together with its name, tag, category and description through the ApiCaller, then
 * suspends for the ApiResponse. The response is reduced to one of four outcomes: succeeded, no
 * connection, invalid email or failed.
 */
package unnamed

import java.io.File
import java.net.UnknownHostException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.MediaType.Companion.toMediaType

class FileUploadRepository(apiClientProvider: ApiClientProvider, val apiCaller: ApiCaller) : UploadRepository {

    val api = apiClientProvider.client.create(FeedbackApi::class.java) as FeedbackApi

    companion object {
        @JvmField
        val PLAIN_TEXT_MEDIA_TYPE = "text/plain".toMediaType()
    }

    suspend fun uploadFile(
        fileName: String,
        tag: String,
        category: String,
        description: String,
        file: File,
    ) = when (val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        apiCaller.call(
            FileUploadCoroutine(file, this@FileUploadRepository, fileName, category, tag, description),
            continuation,
        )
    } as ApiResponse) {
        is ApiSuccess -> UploadSucceeded.INSTANCE
        is ApiFailure -> {
            when {
                // The checks run in order. An unknown host always reports no connection, even when
                // an error body exists. An error field whose key equals "email" in any letter case
                // means invalid email, and anything else counts as a plain failure.
                response.cause is UnknownHostException -> UploadNoConnection.INSTANCE
                response.errorBody?.fields?.any { (it.key as String).equals("email", true) } == true ->
                    UploadInvalidEmail.INSTANCE
                else -> UploadFailed.INSTANCE
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
