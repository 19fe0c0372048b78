package unnamed

import android.net.Uri
import coil3.request.ImageRequest

// Written from its callers: WebcamImageSharer loads through it; AppDataLoader implements loadImageUri.
interface NotificationPrefs {
    suspend fun loadImageUri(param: ImageRequest): Uri?
}
