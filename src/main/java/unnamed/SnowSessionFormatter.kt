/*
 * Turns a snow session and its forecasts into display text, using the unit conversions and
 * settings of a Booleans. buildFormattedSession formats altitudes, temperature, wind and
 * precipitation for the session and for each forecast. It calls buildSummaryText for the snow and
 * percent cell and resolveUnitSymbol for the precipitation cell.
 */
package unnamed

import kotlin.math.roundToInt

object SnowSessionFormatter {
    fun buildSummaryText(
        snowCm: Float?,
        percent: Float?,
        snowQuality: String?,
        showSnow: Boolean?,
        showPercent: Boolean,
        booleans: Booleans,
    ): PrecipitationCellUiModel {
        val chartVal = booleans.formatSnow(snowCm, snowQuality, showSnow, showPercent)

        // Percents below 1 read "<1%", and others are rounded, e.g. 0.4 gives "<1%" and 37.6 gives
        // "38%"; a null percent gives null.
        val percentText = percent?.let { pct ->
            if (pct < 1f) "<1%" else "${pct.roundToInt()}%"
        }

        val snowText = FormattedValue.format(booleans.convertSnow(snowCm), 3)

        // The combined "snow/percent" form, e.g. "12/38%", needs showSnow true, a snow text other
        // than the placeholder, and a percent. Otherwise a present percent is shown alone. Failing
        // that, showSnow true shows the snow text, which may be the placeholder. Anything else
        // gives null.
        val summary = when {
            showSnow == true && snowText != FormattedValue.placeholder.text && percentText != null ->
                "$snowText/$percentText"

            percent != null -> percentText
            showSnow == true -> snowText
            else -> null
        }

        return PrecipitationCellUiModel(chartVal, summary)
    }

    fun buildFormattedSession(
        session: VehicleProfile,
        booleans: Booleans,
    ): FormattedSession {
        val altM = session.closestStationAltitude?.toFloat()
        val closestStationAltitude = booleans.formatAltitude(altM, false)
        val groomingAltitude = booleans.formatAltitude(session.groomingAltitude?.toFloat(), false)
        val weatherTemp = session.temperature?.let {
            // The temperature is truncated through Long to Int before conversion, e.g. 4.9 becomes
            // 4.
            FormattedValue.format(booleans.convertTemperature(it.toLong().toInt()), 3)
        }
        val weatherPrecip = resolveUnitSymbol(
            session.precipitation,
            session.precipitationInches,
            session.precipitationCm,
            session.precipitationMm,
            session.precipitationSymbol,
            booleans,
        )
        // The session's cell passes true for showPercent, while each forecast below passes false.
        val precipProbability = buildSummaryText(
            session.snowAmount,
            session.snowPercent,
            session.snowQuality,
            session.showSnow,
            true,
            booleans,
        )
        val weatherWind = session.wind?.let {
            booleans.formatWind(it.toLong())
        }
        // A null forecast list stays null rather than becoming empty.
        val forecasts = session.forecasts?.map { forecast ->
            val altitudeLabel = booleans.formatAltitude(forecast.altitude?.toFloat(), false)
            val temperatureLabel = forecast.temperature?.let {
                FormattedValue.format(booleans.convertTemperature(it.toInt()), 3)
            }
            val precipitationLabel = resolveUnitSymbol(
                forecast.precipitation,
                forecast.precipitationInches,
                forecast.precipitationCm,
                forecast.precipitationMm,
                forecast.precipitationSymbol,
                booleans,
            )
            val precipProbabilityLabel = buildSummaryText(
                forecast.snowAmount,
                forecast.snowPercent,
                forecast.snowQualityValue?.toString(),
                forecast.showSnow,
                false,
                booleans,
            )
            SnowForecastUiModel(
                forecast,
                altitudeLabel,
                temperatureLabel,
                precipitationLabel,
                precipProbabilityLabel,
            )
        }
        return FormattedSession(
            session,
            closestStationAltitude,
            groomingAltitude,
            weatherTemp,
            weatherPrecip,
            precipProbability,
            weatherWind,
            forecasts,
        )
    }

    /**
     * Picks the precipitation string that matches the user's unit setting and pairs it with the
     * mix symbol when the setting is UnitFormatter.Symbols.
     */
    fun resolveUnitSymbol(
        value: String?,
        inches: String?,
        cm: String?,
        mm: String?,
        mix: String?,
        booleans: Booleans,
    ): PrecipitationCellUiModel2 {
        val unit = booleans.settings.precipitationUnit
        // Ordinals 0 and 4 share the plain value; 1, 2 and 3 pick inches, centimetres and
        // millimetres.
        val rawValue = when (unit.ordinal) {
            0, 4 -> value
            1 -> inches
            2 -> cm
            3 -> mm
            else -> throw NoWhenBranchMatchedException()
        }
        return PrecipitationCellUiModel2(
            rawValue ?: FormattedValue.placeholder.text,
            if (unit == UnitFormatter.Symbols) mix else null,
        )
    }
}
