package com.brinefen.tour.feature.search.coordinates

import coordinateparser.CoordinateParser

class CoordinateQueryBuilder {
    // Joins the three input parts with spaces and parses them as one coordinate string.
    suspend operator fun invoke(firstPart: String, secondPart: String, thirdPart: String) = CoordinateParser.parse(
        "$firstPart $secondPart $thirdPart",
    )
}
