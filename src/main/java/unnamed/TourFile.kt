package unnamed

import okhttp3.MultipartBody

/**
 * A file part of a multipart upload, as the API interfaces take it.
 */
typealias TourFile = MultipartBody.Part
