package unnamed

import android.net.Uri
import kotlinx.serialization.Serializable

@Serializable
internal data class Branding2(
    val id: String?,
    val adInterval: Int?,
    val adViewTimeout: Int?,
    val backgroundImage: Uri?,
    val backgroundImage960: Uri?,
    val contentImage: Uri?,
    val startScreenTimeout: Int?,
    val staticImage: Uri?,
    val targetUrlContent: Uri?,
    val targetUrlStart: Uri?,
    val trackingUrlContent: Uri?,
    val trackingUrlStart: Uri?
) {
    /**
     * Prints the label "Branding", not the class name, so log lines use that prefix; fields appear
     * in constructor order.
     */
    override fun toString(): String =
        "Branding(id=" + id + ", adInterval=" + adInterval + ", adViewTimeout=" + adViewTimeout +
            ", backgroundImage=" + backgroundImage + ", backgroundImage960=" + backgroundImage960 +
            ", contentImage=" + contentImage + ", startScreenTimeout=" + startScreenTimeout +
            ", staticImage=" + staticImage + ", targetUrlContent=" + targetUrlContent +
            ", targetUrlStart=" + targetUrlStart + ", trackingUrlContent=" + trackingUrlContent +
            ", trackingUrlStart=" + trackingUrlStart + ")"

    /**
     * An empty companion lets extension members be declared on Branding2 itself.
     */
    companion object
}
