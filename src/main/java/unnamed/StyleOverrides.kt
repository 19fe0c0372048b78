package unnamed

/**
 * Per-style replacements for catalog values; an empty instance changes nothing.
 */
class StyleOverrides(
    /** String resource used as the style's name. */
    val nameOverrides: Map<MapStyleId, Int> = emptyMap(),
    val styleUrlOverrides: Map<MapStyleId, String> = emptyMap(),
    val overlayOverrides: Map<MapStyleId, List<OverlaySourceId>> = emptyMap(),
)
