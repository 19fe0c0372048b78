/*
 * Exposes a font weight, a count and a default index of zero.
 */
package unnamed

interface RouteSegmentSource {
    val segment: androidx.compose.ui.text.font.FontWeight
    val count: Int

    @DeclarationMarker
    interface RouteSegmentMarker
    val defaultIndex: Int
        get() = 0
}
