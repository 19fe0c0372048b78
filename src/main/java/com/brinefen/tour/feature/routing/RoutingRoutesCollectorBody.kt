package com.brinefen.tour.feature.routing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import dimension.toPx
import mapcontent.MapElement
import waypoints.WaypointId

/**
 * Rebuild the marker pins from the current waypoint list.
 *
 * Each pin gets a numbered circle icon; a waypoint with [WaypointId.hasIcon]
 * gets an additional blue ring outside the white stroke.
 */
internal fun RoutingFragment.updateRoutePins(mapItems: List<WaypointId>) {
    val routePins = mapItems.map { waypoint ->
        val key = waypoint.id.toString()
        val radius = 16.toPx
        val outerRing = if (waypoint.hasIcon) 4.toPx else 0f
        val strokeWidth = 1.5f.toPx
        // The ring widens the bitmap on every side. At 1 px per dp, a pin with an icon has center
        // 20 and size 40. Without one, it has center 16 and size 32.
        val center = outerRing + radius
        val iconSize = (2 * outerRing + 2 * radius).toInt()

        val bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paintFill = Paint().apply {
            color = Color.parseColor("#009BFF")
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        val paintStroke = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            isAntiAlias = true
        }
        val paintText = Paint().apply {
            color = Color.WHITE
            textSize = 14.toPx
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }

        // Vertically centers the text around the circle's center.
        val textY = center - (paintText.descent() + paintText.ascent()) / 2f

        // The fill radius is center, not radius, so the blue fill also covers the outer ring area.
        canvas.drawCircle(center, center, center, paintFill)
        // The stroke is inset by half its width so it stays fully inside radius.
        canvas.drawCircle(center, center, radius - strokeWidth * .5f, paintStroke)
        canvas.drawText(waypoint.number.toString(), center, textY, paintText)

        MapElement.Marker(
            id = key,
            icon = MapElement.Marker.Icon.Image(bitmap),
            position = waypoint.point,
            onDragged = RoutingFragmentWaypointCallback(this@updateRoutePins, waypoint),
            onClicked = RoutingFragmentRemoveWaypoint(this@updateRoutePins, waypoint),
        )
    }
    // Keep all non-marker content and append the regenerated markers.
    mapContent = mapContent.filterNot { it is MapElement.Marker } + routePins
}
