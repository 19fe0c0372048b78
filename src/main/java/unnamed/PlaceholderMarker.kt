/*
 * Interface adding no members to BaseMarker, carrying two marker annotations.
 */
package unnamed

@PlaceholderMarker6
@PlaceholderMarker4
interface PlaceholderMarker : BaseMarker
