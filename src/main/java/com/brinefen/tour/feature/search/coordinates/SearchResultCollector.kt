/*
 * Converts a coordinate parse result into the dialog model's selected point by wrapping the parsed
 * point in the Coordinate variant that matches its detected format.
 */
package com.brinefen.tour.feature.search.coordinates

import com.brinefen.tour.feature.search.coordinates.CoordinatesInputDialogViewModel.Coordinate
import coordinateparser.CoordinateParser

class SearchResultCollector(private val model: CoordinatesInputDialogViewModel) {
    suspend operator fun invoke(searchResult: CoordinateParser.Result?) {
        // A null result yields null, which clears the selection.
        val point = searchResult?.let { result ->
            when (result.format) {
                CoordinateParser.Format.DECIMAL_DEGREES -> Coordinate.DDPoint(result.point)
                CoordinateParser.Format.DECIMAL_MINUTES -> Coordinate.DDMPoint(result.point)
                CoordinateParser.Format.DEGREES_MINUTES_SECONDS -> Coordinate.DMSPoint(result.point)
                CoordinateParser.Format.UTM -> Coordinate.UTMPoint(result.point)
            }
        }

        // Each call overwrites any earlier selection.
        model._selectedPoint.value = point
    }
}
