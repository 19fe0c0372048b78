/*
 * Assembles a longitude in degrees, minutes and seconds text from its separate parts, with an E or
 * W suffix.
 */
package com.brinefen.tour.feature.search.coordinates

internal class CoordinatesInputDialogViewModelLongitudeFormatter {

    suspend operator fun invoke(
        degrees: String,
        minutes: String,
        seconds: String,
        secondsFraction: String,
        isEast: Boolean,
    ): String = "$degrees° $minutes' $seconds.$secondsFraction\" ${if (isEast) "E" else "W"}"
}
