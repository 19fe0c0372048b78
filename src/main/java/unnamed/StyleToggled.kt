/*
 * StyleAction carrying the MapStyleId of the style concerned.
 */
package unnamed

data class StyleToggled(
    val styleId: MapStyleId,
) : StyleAction
