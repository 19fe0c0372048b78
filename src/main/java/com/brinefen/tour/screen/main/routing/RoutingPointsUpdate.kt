/*
 * Turns routing points into map markers, each drawn as a round badge bitmap showing the point's
 * count, and swaps them into the fragment's map content. Every call draws new bitmaps and paints
 * for every point, then replaces all markers in mapContent in one assignment, so the map shows
 * only the latest list.
 */
package com.brinefen.tour.screen.main.routing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.brinefen.tour.screen.main.routing.model.RoutingPoint
import dimensions.dpToPx
import geo.Coordinate
import mapcontent.MapFeature
import markers.MarkerAnchor

class RoutingPointsUpdate(
    private val fragment: RoutingFragment
) {
    fun update(points: List<RoutingPoint>) {
        val markers: List<MapFeature.Marker> = points
            .filter {
                // NewPoint entries are dropped here, so they never get a marker.
                it !is RoutingPoint.NewPoint
            }
            .map { point ->
                val color = Color.parseColor("#1087E3")

                val sizeDp = 14
                val borderDp = 2f

                // sizePx is the badge radius; the bitmap is twice that on each side, so the outer
                // circle touches the bitmap edges.
                val sizePx = dpToPx(sizeDp)
                val borderPx = dpToPx(borderDp)

                val bitmap = Bitmap.createBitmap(
                    (sizePx * 2f).toInt(),
                    (sizePx * 2f).toInt(),
                    Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(bitmap)

                val fillPaint = Paint().apply {
                    this.color = color
                    style = Paint.Style.FILL
                    isAntiAlias = true
                }

                val innerWhitePaint = Paint().apply {
                    this.color = Color.WHITE
                    style = Paint.Style.STROKE
                    strokeWidth = borderPx.toFloat()
                    isAntiAlias = true
                }

                val outerBlackPaint = Paint().apply {
                    this.color = Color.BLACK
                    style = Paint.Style.STROKE
                    strokeWidth = borderPx.toFloat()
                    isAntiAlias = true
                }

                val textPaint = Paint().apply {
                    this.color = Color.WHITE
                    textSize = dpToPx(10)
                    isAntiAlias = true
                    textAlign = Paint.Align.CENTER
                }

                val cx = sizePx
                val cy = sizePx
                // Each stroke is borderPx wide and centred on its circle's radius, so with radius
                // r and border b the black ring covers r-b to r, the white ring r-2b to r-b, and
                // the fill reaches r-2b; e.g. r=28, b=4 gives rings 24–28 and 20–24 and a fill of
                // radius 20.
                val radius = sizePx.toFloat()

                // Shifts the baseline by half of ascent plus descent (ascent is negative) so the
                // text is centred vertically on cy instead of sitting on it.
                val textYPosition = cy - (textPaint.descent() + textPaint.ascent()) / 2f

                // BLACK OUTLINE (outermost)
                canvas.drawCircle(
                    cx.toFloat(),
                    cy.toFloat(),
                    radius - (borderPx * 0.5f),
                    outerBlackPaint
                )

                // WHITE OUTLINE (middle)
                canvas.drawCircle(
                    cx.toFloat(),
                    cy.toFloat(),
                    radius - (borderPx * 1.5f),
                    innerWhitePaint
                )

                // FILL
                canvas.drawCircle(
                    cx.toFloat(),
                    cy.toFloat(),
                    radius - (borderPx * 2f),
                    fillPaint
                )

                // TEXT
                canvas.drawText(
                    point.count.toString(),
                    cx.toFloat(),
                    textYPosition,
                    textPaint
                )

                // The point's uuid becomes the marker id, and a click passes the original point
                // back to the fragment.
                MapFeature.Marker(
                    uniqueId = point.uuid.toString(),
                    icon = MapFeature.Marker.Icon.Image(bitmap),
                    position = Coordinate(point.latitude, point.longitude),
                    anchor = MarkerAnchor(0),
                    onClick = { fragment.onRoutingPointClicked(point) }
                )
            }

        // Removes every Marker feature, not only routing ones, keeps all other features in their
        // order, and appends the new markers after them.
        fragment.mapContent = fragment.mapContent.filterNot { it is MapFeature.Marker } + markers
    }
}
