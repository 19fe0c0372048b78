/*
 * Data class holding the URL of a website to open.
 */
package unnamed

data class OpenWebsite(
    val url: String,
) : ListenerBase()
