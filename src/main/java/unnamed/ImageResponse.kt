/*
 * Exposes an image's integer width and height as read-only properties.
 */
package unnamed

interface ImageResponse {
    val width: Int
    val height: Int
}
