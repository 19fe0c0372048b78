/*
 * Turns a coordinate parse result into the matching point variant and stores it as the model's
 * selected point. A null result clears the selection. Every variant wraps the same parsed point;
 * only the wrapper type records which format was recognised.
 */
package com.brinefen.tour.feature.search.coordinates

import coordinateparsing.CoordinateParser

internal class CoordinatesInputDialogViewModelApplyResult(
    private val model: CoordinatesInputDialogViewModel,
) {
    suspend operator fun invoke(result: CoordinateParser.ParseResult?) {
        val point = when (result) {
            // Because this `when` is used as a value and has no else branch, a new format constant
            // will not compile until it is mapped here.
            null -> null
            else -> when (result.format) {
                CoordinateParser.CoordinateFormat.DD -> CoordinatesInputDialogViewModel.CoordinatePoint.DDPoint(
                    result.point
                )
                CoordinateParser.CoordinateFormat.DMS -> CoordinatesInputDialogViewModel.CoordinatePoint.DMSPoint(
                    result.point
                )
                CoordinateParser.CoordinateFormat.DDM -> CoordinatesInputDialogViewModel.CoordinatePoint.DDMPoint(
                    result.point
                )
                CoordinateParser.CoordinateFormat.UTM -> CoordinatesInputDialogViewModel.CoordinatePoint.UTMPoint(
                    result.point
                )
            }
        }

        // This is written even when the result is null, so a failed parse resets the previous
        // selection.
        model.selectedPoint.value = point
    }
}
