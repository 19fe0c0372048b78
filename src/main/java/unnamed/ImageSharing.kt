package unnamed

import android.net.Uri

// Written from its callers: AppServices implements it (shareImages), WebcamImageSharer shares through it,
// with no text when several images go out.
interface ImageSharing {
    fun shareImages(text: String?, fileUris: List<Uri>)
}
