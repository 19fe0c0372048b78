// Written from its callers (SingleTrack, which implements ChartSpec.Bar, MapHelper and SearchMapContentCollector,
// which pass its colours): the drawing of a track on the map.
package unnamed

/** A map drawing spec: a track ("bar") with its colour and opacity. */
interface ChartSpec {
    interface Bar : IdentifiedItem {
        val type: ToolCategory
        val emphasis: Priority2
        val color: Fill
        val opacity: Opacity

        /** A track's colour. */
        interface Fill

        /** A track's opacity, 0 to 1. */
        data class Opacity(val value: Float)
    }
}

/** The track points of a drawing. */
typealias GlobalLocation = Coordinate

/** The default track colour: the app's track blue (assumed; the tree names no value). */
val DefaultTrackColor: ChartSpec.Bar.Fill = ColorFill(0xFF1565C0.toInt())

val DefaultTrackOpacity = ChartSpec.Bar.Opacity(1f)
