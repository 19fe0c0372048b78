/*
 * Builds the coordinate query text from the two fields and hands it to the parser.
 */
package com.brinefen.tour.feature.search.coordinates

import coordinateparsing.CoordinateParser

internal class CoordinatesInputDialogViewModelCoordinateQuery {
    /**
     * Joins the fields as "latitude, longitude", so "48.1" and "11.5" become "48.1, 11.5". The
     * parser's result is returned unchanged.
     */
    suspend operator fun invoke(latitude: String, longitude: String) = CoordinateParser.parse("$latitude, $longitude")
}
