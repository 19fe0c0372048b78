/*
 * Assembles a latitude in degrees, minutes and seconds text from its separate parts, with an N or
 * S suffix.
 */
package com.brinefen.tour.feature.search.coordinates

internal class CoordinatesInputDialogViewModelLatitudeFormatter {

    suspend operator fun invoke(
        degrees: String,
        minutes: String,
        seconds: String,
        secondsFraction: String,
        isNorth: Boolean,
    ): String = "$degrees° $minutes' $seconds.$secondsFraction\" ${if (isNorth) "N" else "S"}"
}
