/*
 * Turns raw measurements, durations and timestamps into display strings or FormattedValue
 * value/unit pairs, using the default locale captured when the instance is built. Unit choices
 * come from the UnitSettings enums, matched by ordinal: measurement system ordinal 0 gives metric
 * output and 1 imperial, and unitLabel supplies the unit text for distance, speed, altitude and
 * ascent. Numbers go through three NumberDistanceFormat instances that differ only in maximum
 * fraction digits (2, 1 and 0). Date formatters are built lazily on first use. Companion functions
 * need no settings and handle durations, clock times at a given UTC offset and Android
 * relative-time spans.
 */
package unnamed

import android.text.format.DateUtils
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.text.NumberFormat
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant

class Booleans(val settings: UnitSettings = UnitSettings()) {
	/**
	 * Read once at construction, so a later change of the device locale does not reach an existing
	 * instance; equals and hashCode compare it.
	 */
	val locale: Locale = Locale.getDefault()

	/**
	 * Lets Android pick the field order and separators for the skeleton in this locale, e.g.
	 * "MMMd" becomes a month-and-day pattern without a year.
	 */
	fun bestDateTimeFormatter(pattern: String): DateTimeFormatter {
		return DateTimeFormatter.ofPattern(
			android.text.format.DateFormat.getBestDateTimePattern(locale, pattern),
			locale
		)
	}
	val timeFormatter = lazy { DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale) }
	val dateFormatter = lazy { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale) }
	val shortDateFormatter = lazy { DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale) }
	val monthFormatter = lazy { bestDateTimeFormatter("MMMd") }

	val shortNumberFormat = NumberDistanceFormat { NumberFormat.getNumberInstance(locale).apply { maximumFractionDigits = 2 } }

	val distanceFormat = NumberDistanceFormat { NumberFormat.getNumberInstance(locale).apply { maximumFractionDigits = 1 } }
	val altitudeFormat = NumberDistanceFormat { NumberFormat.getNumberInstance(locale).apply { maximumFractionDigits = 0 } }

	val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.FULL, locale)

	/**
	 * Formats the integer with no fraction digits and pairs it with the caller's unit text
	 * unchanged.
	 */
	fun formatWithUnit(percentage: Int, unit: String): FormattedValue {
		return FormattedValue(altitudeFormat.formatNumber(percentage), unit)
	}

	/**
	 * A null temperature yields the placeholder text instead of a number.
	 */
	fun formatTemperature(celsius: Float?, forec: Boolean): String {
		if (celsius == null) {
			return FormattedValue.toText(FormattedValue.EMPTY, 3)
		}
		val pair = when (settings.temperatureUnit.ordinal) {
			0 -> "C" to celsius
			// Ordinal 1 converts to Fahrenheit, e.g. 20 °C becomes 20 * 9 / 5 + 32 = 68.
			1 -> "F" to celsius * 9f / 5f + 32f
			else -> throw NoWhenBranchMatchedException()
		}
		// forec selects up to one fraction digit; otherwise the value is shown as a whole number.
		val num = if (forec) distanceFormat.formatNumber(pair.second)
		else altitudeFormat.formatNumber(pair.second)
		// Only the degree sign is appended; the C or F letter chosen above is not part of the
		// result.
		return num + "°"
	}

	enum class Category { Distance, Ascent, Altitude }

	// Category ordinal 0 is the distance unit; 1 and 2 are height units
	fun unitLabel(system: MeasurementSystem, category: Category, prefix: String): String {
		return when (system.ordinal) {
			// For metric distance the prefix is prepended, so "k" gives "km" and "" gives "m";
			// German locales label ascent "hm".
			0 -> when (category.ordinal) {
				0 -> prefix + "m"
				1 -> if (locale.language == "de") "hm" else "m"
				2 -> "m"
				else -> throw NoWhenBranchMatchedException()
			}
			1 -> when (category.ordinal) {
				// Imperial distance is always "mi" and ignores the prefix.
				0 -> "mi"
				1, 2 -> "ft"
				else -> throw NoWhenBranchMatchedException()
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}


	/**
	 * Speed unit ordinals 0 to 4 map to labels, with ordinal 4 giving an empty label.
	 */
	fun speedUnit(): String = when (settings.speedUnit.ordinal) {
		0 -> "km/h"
		1 -> "bft"
		2 -> "m/s"
		3 -> "kn"
		4 -> ""
		else -> throw NoWhenBranchMatchedException()
	}

	fun formatSpeed(speed: Double): FormattedValue {
		// The input is multiplied by 3.6, the factor from metres per second to km/h; imperial then
		// scales by miles per kilometre, e.g. 10 → 36 → about 22.4 "mi/h".
		val perHours = speed * 3.6
		var converted = perHours
		when (settings.measurementSystem.ordinal) {
			0 -> {
			}
			1 -> {
				converted = perHours * 0.621371192
			}
			else -> throw NoWhenBranchMatchedException()
		}

		val str: String = unitLabel(settings.measurementSystem, Category.Distance, "k")
		val format = distanceFormat.formatNumber(converted)
		return FormattedValue(format, str + "/h")
	}

	/**
	 * Null gives the empty value; metric truncates to whole metres before formatting, imperial
	 * multiplies by 3.28084 feet per metre, e.g. 1000 → about "3,281" ft.
	 */
	fun formatAltitude(altitude: Number?): FormattedValue {
		if (altitude == null) {
			return FormattedValue.EMPTY
		}
		val measurementSystem = settings.measurementSystem
		when (measurementSystem.ordinal) {
			0 -> {
				val number = altitudeFormat.formatNumber(altitude.toLong())
				return FormattedValue(number, unitLabel(measurementSystem, Category.Altitude, ""))
			}
			1 -> {
				val number2 = altitudeFormat.formatNumber(altitude.toDouble() * 3.28084)
				return FormattedValue(number2, unitLabel(measurementSystem, Category.Altitude, ""))
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}

	/**
	 * Both ends are formatted separately but only the lower end's unit is kept, giving e.g. "500 -
	 * 1,200" with "m".
	 */
	fun formatAltitudeRange(minAltitude: Int, maxAltitude: Int): FormattedValue {
		val min = formatAltitude(minAltitude)
		val str2 = formatAltitude(maxAltitude).value
		return FormattedValue(min.value + " - " + str2, min.unit)
	}

	/**
	 * Unlike formatAltitude, metric ascent is not truncated to a Long first, and its label can be
	 * "hm" in German locales.
	 */
	fun formatAscent(ascent: Number): FormattedValue {
		val measurementSystem = settings.measurementSystem
		when (measurementSystem.ordinal) {
			0 -> return FormattedValue(altitudeFormat.formatNumber(ascent.toDouble()), unitLabel(measurementSystem, Category.Ascent, ""))
			1 -> return FormattedValue(altitudeFormat.formatNumber(ascent.toDouble() * 3.28084), unitLabel(measurementSystem, Category.Ascent, ""))
			else -> throw NoWhenBranchMatchedException()
		}
	}

	/**
	 * Reuses formatAscent and only appends "/h" to the unit.
	 */
	fun formatAscentRate(ascentPerHour: Float): FormattedValue {
		val m = formatAscent(ascentPerHour)
		return m.copy(unit = m.unit + "/h")
	}

	/**
	 * Whole hours with no fraction digits and an "h" suffix; null returns the empty value's text.
	 */
	fun formatHours(hours: Long?): String {
		if (hours == null) {
			return FormattedValue.EMPTY.value
		}
		return altitudeFormat.formatNumber(hours) + "h"
	}

	/**
	 * yearlessFormat chooses the month-and-day skeleton; otherwise the locale's SHORT date style,
	 * which includes the year.
	 */
	fun formatDate(date: LocalDate, yearlessFormat: Boolean): String {
		val formatter = if (yearlessFormat) monthFormatter.value else shortDateFormatter.value
		return (formatter as DateTimeFormatter).format(date)
	}

	fun formatDistanceValue(distance: Double): FormattedValue {
		val measurementSystem = settings.measurementSystem
		when (measurementSystem.ordinal) {
			0 -> {
				// The fraction and the sign are dropped before converting, so 1500.7 becomes 1500
				// → "1.5" km.
				val kilometers = Math.abs(distance.toLong()) / 1000.0
				return FormattedValue(distanceFormat.formatNumber(kilometers), unitLabel(measurementSystem, Category.Distance, "k"))
			}
			1 -> {
				// Metres times miles per metre, e.g. 1609 → about 0.9998 → "1" mi.
				val miles = Math.abs(distance.toLong()) * 0.000621371192
				return FormattedValue(distanceFormat.formatNumber(miles), unitLabel(measurementSystem, Category.Distance, ""))
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}

	/**
	 * The ZonedDateTime is turned back into an Instant and formatted in the locale's FULL date
	 * style.
	 */
	fun formatTime(offsetSeconds: Int, epochSeconds: Long): String {
		val date = Date.from(toZonedDateTime(offsetSeconds, epochSeconds).toInstant())
		return dateFormat.format(date)
	}

	fun formatPace(durationPerDistance: Float): FormattedValue {
		val system = settings.measurementSystem
		// Metres in one kilometre or one mile divided by the input, truncated to whole seconds,
		// e.g. metric 1000 / 3.0 → 333 s → "05:33" "min/km".
		val m = if (system == MeasurementSystem.Metric) 1000.0 else 1609.34
		val seconds = (m / durationPerDistance).toInt().toDuration(DurationUnit.SECONDS)
		val unit = if (settings.measurementSystem == MeasurementSystem.Metric) "min/km" else "min/mi"
		val totalSeconds = seconds.toLong(DurationUnit.SECONDS)
		val abs = Math.abs(totalSeconds)
		val minutes = (abs / 60L).toInt()
		val rest = (abs % 60L).toInt()
		// A negative input gives negative seconds, so the sign is restored in front of the mm:ss
		// text.
		val text = (if (totalSeconds < 0L) "-" else "") + String.format("%02d:%02d", minutes, rest)
		return FormattedValue(text, unit)
	}

	fun formatHeight(value: Float?, rawString: String?, exact: Boolean?, canShowHalf: Boolean): String {
		// With both inputs null there is nothing to show.
		if (value == null && rawString == null) {
			return FormattedValue.EMPTY.value
		}
		// Only an exact reading with raw text takes this branch; anything else falls through to
		// formatSimpleLength on value.
		if (exact == true && rawString != null) {
			val floatOrNull = rawString.toFloatOrNull()
			val result: FormattedValue
			// Unparsable raw text is shown verbatim with the system's unit.
			if (floatOrNull == null) {
				result = when (settings.measurementSystem.ordinal) {
					0 -> FormattedValue(rawString, "cm")
					1 -> FormattedValue(rawString, "in")
					else -> throw NoWhenBranchMatchedException()
				}
			} else {
				var floatValue: Float = floatOrNull
				// Negative readings are clamped to zero before the range checks.
				if (floatValue < 0.0f) {
					floatValue = 0.0f
				}
				// Readings strictly between 0 and 1 become "<1" cm or "<1/2" in, but only when
				// canShowHalf is set.
				if (floatValue > 0.0f && floatValue < 1.0f && canShowHalf) {
					result = when (settings.measurementSystem.ordinal) {
						0 -> FormattedValue("<1", "cm")
						1 -> FormattedValue("<1/2", "in")
						else -> throw NoWhenBranchMatchedException()
					}
				} else {
					val grade = when (settings.measurementSystem.ordinal) {
						0 -> "cm" to floatValue
						// The raw number is treated as centimetres; imperial divides by 2.54, e.g.
						// "12.6" → about 4.96 → rounded to 5 "in".
						1 -> "in" to floatValue / 2.54f
						else -> throw NoWhenBranchMatchedException()
					}
					val amount = grade.second
					// Amounts below 1 keep up to one fraction digit; larger ones are rounded to
					// whole numbers.
					val number: Number = if (amount < 1.0f) amount else amount.roundToInt()
					result = FormattedValue(distanceFormat.formatNumber(number), grade.first)
				}
			}
			return FormattedValue.toText(result, 2)
		}
		return FormattedValue.toText(formatSimpleLength(value), 2)
	}

	fun formatSimpleLength(height: Float?): FormattedValue {
		// Null and zero both give the empty value.
		if (height != null && height != 0.0f) {
			val pair: Pair<String, Number> = when (settings.measurementSystem.ordinal) {
				0 -> {
					val number5: Number = if (height < 1.0f) height else height.roundToInt()
					"l" to number5
				}
				1 -> {
					// Divides by 25.4 (millimetres per inch); under 10 inches keeps one fraction
					// digit, otherwise rounds, e.g. 127 → "5", 300 → 11.81 → "12".
					val inches = height / 25.4f
					val number5: Number = if (inches < 10.0f) inches else inches.roundToInt()
					"in" to number5
				}
				else -> throw NoWhenBranchMatchedException()
			}
			val string5: String = distanceFormat.formatNumber(pair.second)
			return FormattedValue(string5, pair.first)
		}
		return FormattedValue.EMPTY
	}

	/**
	 * Equality uses only settings and locale; the formatter fields are derived from them.
	 */
	override fun equals(other: Any?): Boolean {
		if (other is Booleans) {
			if (other.settings == settings && other.locale == locale) {
				return true
			}
		}
		return false
	}

	override fun hashCode(): Int {
		return Objects.hash(settings, locale)
	}

	fun formatClockTime(seconds: Long): String {
		// Uses the device's current UTC offset, then the locale's SHORT time style.
		val offsetSeconds = ZonedDateTime.now().offset.totalSeconds
		val time = toZonedDateTime(offsetSeconds, seconds)
		return (timeFormatter.value as DateTimeFormatter).format(time)
	}

	fun formatRelativeTimeLocal(seconds: Long): String {
		val offsetSeconds = ZonedDateTime.now().offset.totalSeconds
		return formatRelativeTime(offsetSeconds, seconds)
	}

	// Flag 2: use the device's current offset; flag 4: use " - " as separator instead of ", "
	fun formatRelativeDateTimeDefault(dateTime: Long, offsetSeconds: Int, flags: Int): String {
		val relativeOffset = if ((flags and 2) != 0) ZonedDateTime.now().offset.totalSeconds else offsetSeconds
		val defaultMiddle = if ((flags and 4) != 0) " - " else ", "
		return formatRelativeDateTime(dateTime, relativeOffset, defaultMiddle)
	}

	// Flag 2: round large metric distances to whole kilometers; flag 4: use the short number format for small values
	fun formatDistance(distance: Number, flags: Int = 6): FormattedValue {
		// Default flags 6 set both bits: large metric values are rounded to whole km, and small
		// values use shortNumberFormat with two fraction digits.
		val keepDecimals = (flags and 2) == 0
		val useDistanceFormat = (flags and 4) == 0
		val distanceFormat = this.distanceFormat
		val smallFormat = if (useDistanceFormat) distanceFormat else shortNumberFormat
		val system = settings.measurementSystem
		when (system.ordinal) {
			0 -> {
				val abs = Math.abs(distance.toLong())
				if (abs < 1000L) {
					// Below 1 km the whole metres are shown via toString, without locale grouping,
					// e.g. 850 → "850" "m".
					return FormattedValue(abs.toString(), unitLabel(system, Category.Distance, ""))
				}
				if (abs < 10000L) {
					// 1 to 10 km uses the small format, e.g. 2340 with default flags → "2.34" km.
					return FormattedValue(smallFormat.formatNumber(abs / 1000.0), unitLabel(system, Category.Distance, "k"))
				}
				// At 100 km or more, with flag 2 set, whole km are shown, e.g. 123456 → "123";
				// otherwise one fraction digit, e.g. 45678 → "45.7".
				if (abs >= 100000L && !keepDecimals) {
					val kilometers = (abs / 1000.0).roundToInt()
					return FormattedValue(kilometers.toString(), unitLabel(system, Category.Distance, "k"))
				}
				return FormattedValue(distanceFormat.formatNumber(abs / 1000.0), unitLabel(system, Category.Distance, "k"))
			}
			1 -> {
				// Imperial ignores flag 2: under 10 mi uses the small format, under 100 mi one
				// fraction digit, above that a rounded integer, e.g. 20000 m → "12.4".
				val miles = Math.abs(distance.toLong()) * 0.000621371192
				if (miles < 10.0) {
					return FormattedValue(smallFormat.formatNumber(miles), unitLabel(system, Category.Distance, ""))
				}
				if (miles < 100.0) {
					return FormattedValue(distanceFormat.formatNumber(miles), unitLabel(system, Category.Distance, ""))
				}
				return FormattedValue(miles.roundToInt().toString(), unitLabel(system, Category.Distance, ""))
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}

	companion object {
		/**
		 * Fixed 24-hour pattern regardless of locale.
		 */
		val HOUR_MINUTE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

		@JvmStatic
		fun toZonedDateTime(offsetSeconds: Int, seconds: Long): ZonedDateTime {
			// ZoneOffset.ofTotalSeconds throws DateTimeException for offsets outside ±18 hours.
			val threes = ZonedDateTime.ofInstant(
				Instant.fromEpochSeconds(seconds, 0L).toJavaInstant(),
				ZoneOffset.ofTotalSeconds(offsetSeconds)
				)
			return threes
		}

		@JvmStatic
		fun formatRpm(rpm: Int): FormattedValue {
			return FormattedValue(rpm.toString(), "rpm")
		}

		@JvmStatic
		fun formatWatts(watts: Int): FormattedValue {
			return FormattedValue(watts.toString(), "W")
		}

		@JvmStatic
		fun formatBpm(bpm: Int): FormattedValue {
			return FormattedValue(bpm.toString(), "bpm")
		}

		// Shifts the timestamp by the difference between the given offset and the device's offset
		@JvmStatic
		fun formatRelativeTime(offsetSeconds: Int, seconds: Long): String {
			// Example: seconds 1000, offset 3600, device offset 0 gives 1,000,000 + 3,600,000 ms;
			// the span is compared with now at one-day minimum resolution.
			return DateUtils.getRelativeTimeSpanString(
				seconds * 1000L + offsetSeconds * 1000 - ZonedDateTime.now().offset.totalSeconds * 1000,
				System.currentTimeMillis(),
				DateUtils.DAY_IN_MILLIS
			).toString()
		}

		@JvmStatic
		fun formatDuration(seconds: Long): String {
			// Seconds are dropped and the sign is kept separately, e.g. 3725 → "01:02", -90 →
			// "-00:01"; hours above 99 print more digits.
			val p0Abs = Math.abs(seconds)
			val value = (p0Abs / 3600L).toInt()
			val tunable = (p0Abs % 3600L / 60L).toInt()
			val hours = String.format("%02d:%02d", value, tunable)
			return (if (seconds < 0L) "-" else "") + hours
		}

		@JvmStatic
		fun formatDurationWithUnit(seconds: Number, showMinutes: Boolean): FormattedValue {
			val p0Abs = Math.abs(seconds.toLong())
			val sign = if (seconds.toLong() < 0L) "-" else ""
			// Under one hour with showMinutes the text is mm:ss with "min", e.g. 125 → "02:05";
			// otherwise hh:mm with "h", so 125 without showMinutes gives "00:02".
			if (p0Abs < 3600L && showMinutes) {
				val minutes = (p0Abs / 60L).toInt()
				val value = (p0Abs % 60L).toInt()
				val result = sign + String.format("%02d:%02d", minutes, value)
				return FormattedValue(result, "min")
			} else {
				val value2 = (p0Abs / 3600L).toInt()
				val tunable2 = (p0Abs % 3600L / 60L).toInt()
				val result = sign + String.format("%02d:%02d", value2, tunable2)
				return FormattedValue(result, "h")
			}
		}

		/** The same as [formatDurationWithUnit]; callers name it so. */
		@JvmStatic
		fun formatDuration(seconds: Number, showMinutes: Boolean): FormattedValue = formatDurationWithUnit(seconds, showMinutes)

		@JvmStatic
		fun formatMinutes(seconds: Number): String {
			// Integer division truncates toward zero, so -59 gives minutes 0 and the text "-0".
			val minutes = Math.abs(seconds.toInt() / 60)
			return (if (seconds.toLong() < 0L) "-" else "") + minutes
		}

		@JvmStatic
		fun formatDurationAbs(seconds: Long): FormattedValue {
			// Like formatDurationWithUnit with showMinutes set, but the sign is always dropped.
			val abs = Math.abs(seconds)
			if (abs < 3600L) {
				val minutes = (abs / 60L).toInt()
				val rest = (abs % 60L).toInt()
				return FormattedValue(String.format("%02d:%02d", minutes, rest), "min")
			}
			val hours = (abs / 3600L).toInt()
			val minutes = (abs % 3600L / 60L).toInt()
			return FormattedValue(String.format("%02d:%02d", hours, minutes), "h")
		}

		@JvmStatic
		fun formatRelativeDateTime(dateTime: Long, offsetSeconds: Int, separator: String): String {
			// Joins the day-resolution relative span, the separator and the HH:mm time at the
			// given offset.
			val relativeTime = formatRelativeTime(offsetSeconds, dateTime)
			val time = HOUR_MINUTE_FORMAT.format(toZonedDateTime(offsetSeconds, dateTime))
			return relativeTime + separator + time
		}
	}
}
