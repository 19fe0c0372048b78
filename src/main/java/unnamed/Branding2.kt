/*
 * Holds branding settings decoded with kotlinx.serialization. The file-level UseSerializers
 * directive makes UriSerializer handle every Uri property, and each property reads the capitalized
 * key its SerialName gives. Every field is nullable, so a payload may carry null for any of them.
 */
@file:UseSerializers(UriSerializer::class)
package unnamed

import android.net.Uri
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

// The keys are those the tree's BrandingStatusSerializer names.
@Serializable
data class Branding2(
    @SerialName("ID")
    val id: String?,
    @SerialName("AdInterval")
    val adInterval: Int?,
    @SerialName("AdViewTimeout")
    val adViewTimeout: Int?,
    @SerialName("BackgroundImage")
    val backgroundImage: Uri?,
    @SerialName("BackgroundImage960")
    val backgroundImage960: Uri?,
    @SerialName("ContentImage")
    val contentImage: Uri?,
    @SerialName("StartScreenTimeout")
    val startScreenTimeout: Int?,
    @SerialName("StaticImage")
    val staticImage: Uri?,
    @SerialName("TargetUrlContent")
    val targetUrlContent: Uri?,
    @SerialName("TargetUrlStart")
    val targetUrlStart: Uri?,
    @SerialName("TrackingUrlContent")
    val trackingUrlContent: Uri?,
    @SerialName("TrackingUrlStart")
    val trackingUrlStart: Uri?
) {
    /**
     * Written by hand so the text starts with "Branding(" rather than the class name, then lists
     * all twelve fields in declaration order; a null field prints as "null".
     */
    override fun toString(): String =
        "Branding(id=" + id + ", adInterval=" + adInterval + ", adViewTimeout=" + adViewTimeout +
            ", backgroundImage=" + backgroundImage + ", backgroundImage960=" + backgroundImage960 +
            ", contentImage=" + contentImage + ", startScreenTimeout=" + startScreenTimeout +
            ", staticImage=" + staticImage + ", targetUrlContent=" + targetUrlContent +
            ", targetUrlStart=" + targetUrlStart + ", trackingUrlContent=" + trackingUrlContent +
            ", trackingUrlStart=" + trackingUrlStart + ")"

    /**
     * Empty companion; the serialization plugin puts the generated serializer() on it.
     */
    companion object
}
