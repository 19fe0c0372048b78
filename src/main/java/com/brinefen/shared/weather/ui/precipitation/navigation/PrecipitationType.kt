/*
 * Two precipitation modes, each printed as its lowercase string key wherever it is converted to
 * text.
 */
package com.brinefen.shared.weather.ui.precipitation.navigation

import androidx.annotation.Keep

@Keep
enum class PrecipitationType(val type: String) {
    ANALYSIS("analysis"),
    FORECAST("forecast"),
    ;

    override fun toString(): String = type
}
