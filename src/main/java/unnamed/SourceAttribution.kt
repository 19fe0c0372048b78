/*
 * A source's author, date and links, each optional, passing 7 to Gauge.
 */
package unnamed

import android.net.Uri

data class SourceAttribution(
    val authorLogo: String?,
    val authorInfo: UiText?,
    val createDate: UiText?,
    val link: Uri?,
    val outdoorActiveLink: UiText?,
) : Gauge(7L)
