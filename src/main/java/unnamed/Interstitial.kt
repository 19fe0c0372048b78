/*
 * Serializable ad content holding a url, a target url and an optional tracking url.
 */
package unnamed

import kotlinx.serialization.Serializable

@avg
@Serializable
data class Interstitial(
    val url: String,

    val targetUrl: String,

    val trackingUrl: String?,
) : AdContent()
