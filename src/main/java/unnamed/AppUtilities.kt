/*
 * Helpers that pack Compose colors into 64-bit Long values, blend and composite them, format
 * geographic coordinates, find cursor columns, read Bundle parcelables across API levels and wrap
 * Compose Modifier calls. In the packing used here, an sRGB color holds its ARGB int in the upper
 * 32 bits with the lower 32 bits zero. Any other color space packs red, green and blue as half
 * floats, a 10-bit alpha and a 6-bit color space id. lerpColor and compositeOver unpack through
 * ColorValue, do float math and repack through colorOfUnchecked, while colorOf clamps its inputs
 * first. getColumnIndexOrThrow builds on findColumnIndex, and every field of the object is a
 * read-only val.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.viewbinding.ViewBinding
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Locale
import java.util.ServiceConfigurationError
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll

object AppUtilities {
    val defaultFlag = 0x0

    val emptyStackTrace = emptyArray<StackTraceElement>()
    val wakeLockLock = Any()

    @JvmStatic
    fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? {
        // On API 34 and above the typed lookup goes to BundleApi34; older versions read the value
        // untyped and drop it unless it is an instance of clazz, so a missing key or a value of
        // the wrong type gives null.
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(bundle, key, clazz)
        }
        @Suppress("DEPRECATION")
        val parcelable = bundle.getParcelable<Parcelable>(key)
        return if (clazz.isInstance(parcelable)) parcelable else null
    }

    /**
     * Both times are nanoseconds, and a null start counts as zero; for example, end 1,500,000,000
     * and start 500,000,000 give 1.0 seconds.
     */
    fun durationInSeconds(endTime: Long, startTime: Long?): Double {
        val durationNanos = endTime - (startTime ?: 0L)
        return durationNanos.nanoseconds.toDouble(DurationUnit.SECONDS)
    }

    // Interpolates both colors in Oklab and converts the result back to the end color's space.
    fun lerpColor(fraction: Float, start: Long, end: Long): Long {
        val oklab = ColorSpaceRegistry.oklab
        val startColor = ColorValue.convert(start, oklab)
        val endColor = ColorValue.convert(end, oklab)

        val startAlpha = ColorValue.alpha(startColor)
        val startR = ColorValue.red(startColor)
        val startG = ColorValue.green(startColor)
        val startB = ColorValue.blue(startColor)

        val endAlpha = ColorValue.alpha(endColor)
        val endR = ColorValue.red(endColor)
        val endG = ColorValue.green(endColor)
        val endB = ColorValue.blue(endColor)

        // Clamping stops extrapolation, so a fraction of 1.5 returns the end color and -0.2
        // returns the start color.
        val clampedFraction = fraction.coerceIn(0.0f, 1.0f)

        val resR = androidx.compose.ui.util.lerp(startR, endR, clampedFraction)
        val resG = androidx.compose.ui.util.lerp(startG, endG, clampedFraction)
        val resB = androidx.compose.ui.util.lerp(startB, endB, clampedFraction)
        val resA = androidx.compose.ui.util.lerp(startAlpha, endAlpha, clampedFraction)

        // With the fraction in 0..1 each result component lies between its two inputs, so the
        // unchecked packer is used before converting to the end color's space.
        return ColorValue.convert(colorOfUnchecked(resR, resG, resB, resA, oklab), ColorValue.colorSpace(end))
    }

    /**
     * Relative luminance: each component is linearized with the space's EOTF and then weighted
     * 0.2126, 0.7152 and 0.0722, so opaque white gives 1.0. The result is clamped because
     * extended-range spaces can exceed 1.
     */
    fun luminance(color: Long): Float {
        val cs = ColorValue.colorSpace(color)
        if (cs.model != ColorModel.Rgb) {
            ArgumentErrors.raise(
                "The specified color must be encoded in an RGB " + "color space. The supplied color space is ${cs.model}"
            )
        }
        // The cast depends on the RGB model check above.
        val eotfFunction = (cs as Rgb).eotf
        val r = eotfFunction(ColorValue.red(color).toDouble())
        val g = eotfFunction(ColorValue.green(color).toDouble())
        val y = (eotfFunction(ColorValue.blue(color).toDouble()) * 0.0722 + (g * 0.7152 + r * 0.2126)).toFloat()
        return y.coerceIn(0.0f, 1.0f)
    }

    fun Modifier.appendModifier(
        provider: NestedScrollConnection,
        connector: NestedScrollDispatcher,
    ): Modifier {
        return this.nestedScroll(
            provider,
            connector,
        )
    }

    /**
     * After conversion to sRGB the ARGB int sits in the upper 32 bits, so opaque red returns
     * 0xFFFF0000.
     */
    @JvmStatic
    fun getColorComponentBits(color: Long): Int {
        val convertedColor =
            ColorValue.convert(color, ColorSpaceRegistry.srgb)
        return (convertedColor ushr 32).toInt()
    }

    /**
     * In sRGB each channel is clamped to 0..1 and rounded to 0..255, so 0.5 becomes 128 (127.5 +
     * 0.5). The packed int is shifted up, leaving the lower 32 bits zero.
     */
    fun colorOf(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long {
        if (colorSpace.isSrgb) {
            val argb = ((alpha.coerceIn(0.0f, 1.0f) * 255.0f + 0.5f).toInt() shl 24) or
                    ((red.coerceIn(0.0f, 1.0f) * 255.0f + 0.5f).toInt() shl 16) or
                    ((green.coerceIn(0.0f, 1.0f) * 255.0f + 0.5f).toInt() shl 8) or
                    (blue.coerceIn(0.0f, 1.0f) * 255.0f + 0.5f).toInt()
            return argb.toLong() shl 32
        }
        val id = colorSpace.id
        // An id of -1 marks a color space outside the registered set, which has no 6-bit id to
        // store.
        if (id == -1) {
            ArgumentErrors.raise("Unknown color space, please use a color space in ColorSpaces")
        }
        // Each channel is clamped to its color space's min and max for that component index before
        // half-float encoding. Written with negated comparisons, a NaN channel passes through both
        // tests unchanged.
        var redValue = colorSpace.getMinValue(0)
        val redMax = colorSpace.getMaxValue(0)
        if (!(red < redValue)) {
            redValue = red
        }
        val redHalf = floatToHalf(if (!(redValue > redMax)) redValue else redMax)
        var greenValue = colorSpace.getMinValue(1)
        val greenMax = colorSpace.getMaxValue(1)
        if (!(green < greenValue)) {
            greenValue = green
        }
        val greenHalf = floatToHalf(if (!(greenValue > greenMax)) greenValue else greenMax)
        var blueValue = colorSpace.getMinValue(2)
        val blueMax = colorSpace.getMaxValue(2)
        if (!(blue < blueValue)) {
            blueValue = blue
        }
        val blueHalf = floatToHalf(if (!(blueValue > blueMax)) blueValue else blueMax)
        val alphaValue = if (!(alpha < 0.0f)) alpha else 0.0f
        // Layout: red in bits 63..48, green in 47..32, blue in 31..16, alpha scaled to 0..1023 in
        // 15..6, and the id in 5..0. An alpha of 0.5 stores 512.
        return (id.toLong() and 0x3fL) or
                (((redHalf.toLong() and 0xffffL) shl 48) or
                        ((greenHalf.toLong() and 0xffffL) shl 32) or
                        ((blueHalf.toLong() and 0xffffL) shl 16) or
                        ((((if (!(alphaValue > 1.0f)) alphaValue else 1.0f) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6))
    }

    /**
     * The lower 32 bits stay zero, which matches the sRGB branch of colorOf.
     */
    fun colorFromArgb(argb: Int): Long {
        return argb.toLong() shl 32
    }

    /**
     * Each component is masked to 8 bits, so 256 wraps to 0. Alpha goes into the top byte.
     */
    fun colorFromComponents(red: Int, green: Int, blue: Int, alpha: Int): Long {
        return colorFromArgb(
            ((red and 0xff) shl 16) or ((alpha and 0xff) shl 24) or ((green and 0xff) shl 8) or (blue and 0xff)
        )
    }

    /**
     * Any bits of argb above the low 32 are shifted out of the Long.
     */
    fun colorFromArgbLong(argb: Long): Long {
        return argb shl 32
    }

    fun srgbColor(mask: Int, red: Float, green: Float, blue: Float): Long {
        // Bit value 8 of mask selects full alpha; otherwise alpha is 0.75.
        return colorOf(red, green, blue, if ((mask and 8) != 0) 1.0f else 0.75f, ColorSpaceRegistry.srgb)
    }

    fun opaqueColor(red: Int, green: Int, blue: Int): Long {
        return colorFromComponents(red, green, blue, 255)
    }

    /**
     * Only alpha is clamped, and only in the non-sRGB path. sRGB components must already be within
     * 0..1 because their bytes are not masked, and the id is used as given apart from the 6-bit
     * mask.
     */
    fun colorOfUnchecked(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long {
        if (colorSpace.isSrgb) {
            return (((alpha * 255.0f + 0.5f).toInt() shl 24) or
                    ((red * 255.0f + 0.5f).toInt() shl 16) or
                    ((green * 255.0f + 0.5f).toInt() shl 8) or
                    (255.0f * blue + 0.5f).toInt()).toLong() shl 32
        }
        val redHalf = floatToHalf(red)
        val greenHalf = floatToHalf(green)
        val blueHalf = floatToHalf(blue)
        return ((blueHalf.toLong() and 0xffffL) shl 16) or
                (((redHalf.toLong() and 0xffffL) shl 48) or ((greenHalf.toLong() and 0xffffL) shl 32)) or
                (((Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
                (colorSpace.id.toLong() and 0x3fL)
    }

    // Encodes a float as IEEE 754 half precision, rounding the mantissa.
    private fun floatToHalf(value: Float): Short {
        val bits = value.toRawBits()
        val sign = bits ushr 31
        var exponent = (bits ushr 23) and 0xff
        val mantissa = bits and 0x7fffff
        val outExponent: Int
        val outMantissa: Int
        // Exponent 255 is infinity or NaN: NaN keeps a nonzero mantissa (512) and infinity gets
        // zero, both with the all-ones half exponent 31.
        if (exponent == 255) {
            outMantissa = if (mantissa != 0) 512 else 0
            outExponent = 31
        } else {
            // Rebiasing from float bias 127 to half bias 15 subtracts 112, so 1.0f (exponent 127)
            // becomes 15 and encodes as 0x3C00.
            exponent -= 112
            // Exponents of 31 and above are beyond the largest finite half.
            if (exponent >= 31) {
                outMantissa = 0
                outExponent = 49
            } else if (exponent <= 0) {
                // Half subnormals: the implicit leading 1 (0x800000) is restored and shifted right
                // by 1 - exponent. Bit 12 then decides rounding by adding 8192 before the low 13
                // bits are dropped. Below -10 the value flushes to a signed zero.
                if (exponent >= -10) {
                    val shifted = (mantissa or 0x800000) shr (1 - exponent)
                    outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                } else {
                    outMantissa = 0
                }
                outExponent = 0
            } else {
                // Normal range: the top 10 mantissa bits are kept, and bit 12 of the raw float
                // decides rounding up.
                outMantissa = mantissa shr 13
                if ((bits and 0x1000) != 0) {
                    // Adding 1 to the combined exponent and mantissa lets a full mantissa carry
                    // into the exponent.
                    return ((((exponent shl 10) or outMantissa) + 1) or (sign shl 15)).toShort()
                }
                outExponent = exponent
            }
        }
        return (outMantissa or ((sign shl 15) or (outExponent shl 10))).toShort()
    }

    // Alpha-composites the foreground color over the background in the background's color space.
    fun compositeOver(foreground: Long, background: Long): Long {
        // The math runs in the background's space, so the foreground is converted there first.
        val converted = ColorValue.convert(foreground, ColorValue.colorSpace(background))
        val backgroundAlpha = ColorValue.alpha(background)
        val foregroundAlpha = ColorValue.alpha(converted)
        val remaining = 1.0f - foregroundAlpha
        // Source-over alpha: a foreground alpha of 0.5 over a background alpha of 1.0 gives 1.0,
        // and 0.5 over 0.5 gives 0.75.
        val alpha = backgroundAlpha * remaining + foregroundAlpha
        val fgRed = ColorValue.red(converted)
        val bgRed = ColorValue.red(background)
        // Premultiplied sums are divided by the result alpha to unpremultiply. When both colors
        // are fully transparent the channels become zero, which avoids division by zero.
        val red = if (alpha == 0.0f) 0.0f else (bgRed * backgroundAlpha * remaining + fgRed * foregroundAlpha) / alpha
        val fgGreen = ColorValue.green(converted)
        val bgGreen = ColorValue.green(background)
        val green = if (alpha == 0.0f) 0.0f else (bgGreen * backgroundAlpha * remaining + fgGreen * foregroundAlpha) / alpha
        val fgBlue = ColorValue.blue(converted)
        val bgBlue = ColorValue.blue(background)
        return colorOfUnchecked(
            red,
            green,
            if (alpha != 0.0f) (bgBlue * backgroundAlpha * remaining + fgBlue * foregroundAlpha) / alpha else 0.0f,
            alpha,
            ColorValue.colorSpace(background),
        )
    }

    /**
     * The inflater is called with attachToParent false so the view is not added to group, as
     * recycler item views must be. A result that is null or not a ViewBinding throws at the cast.
     */
    @JvmStatic
    fun createBindingHolder(group: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> Any?): FavoriteAddViewHolder {
        val binding = bindingInflater.invoke(
            LayoutInflater.from(group.context),
            group,
            false,
        ) as ViewBinding
        val holder = FavoriteAddViewHolder(binding)

        return holder
    }

    /**
     * The cast to the receiver lambda type is unchecked because of erasure, so block must really
     * take a DrawScope receiver. The two wrappers below likewise expect CacheDrawScope and
     * ContentDrawScope.
     */
    fun Modifier.drawBehindWith(block: Function1<*, *>): Modifier {
        return this.drawBehind(block as DrawScope.() -> Unit)
    }

    fun Modifier.drawCachedWith(block: Function1<*, *>): Modifier {
        return this.drawWithCache(block as CacheDrawScope.() -> DrawResult)
    }

    fun Modifier.drawContentWith(block: Function1<*, *>): Modifier {
        return this.drawWithContent(block as ContentDrawScope.() -> Unit)
    }

    fun formatCoordinates(location: GeoLocation, format: CoordinateFormat): String {
        // Branches follow the enum's ordinal, so reordering CoordinateFormat constants changes
        // which format each one produces. Locale.ROOT keeps a period as the decimal separator.
        return when (format.ordinal) {
            0 -> String.format(Locale.ROOT, "%.6f, %.6f", location.latitude, location.longitude)
            1 -> formatDegreesMinutesSeconds(location.latitude, if (location.latitude < 0.0) 'S' else 'N') + ", " +
                    formatDegreesMinutesSeconds(location.longitude, if (location.longitude < 0.0) 'W' else 'E')
            2 -> formatDegreesMinutes(location.latitude, if (location.latitude < 0.0) 'S' else 'N') + ", " +
                    formatDegreesMinutes(location.longitude, if (location.longitude < 0.0) 'W' else 'E')
            3 -> {
                // UTM: zone number with the Norway and Svalbard exceptions, then a transverse Mercator projection.
                val latitude = location.latitude
                val longitude = location.longitude
                val zone: Int
                // The general formula would give zone 61 at exactly 180 degrees, so that value is
                // pinned to zone 60.
                if (longitude == 180.0) {
                    zone = 60
                } else if (latitude >= 56.0 && latitude < 64.0 && longitude >= 3.0 && longitude < 12.0) {
                    zone = 32
                } else if (latitude >= 72.0 && latitude < 84.0) {
                    if (longitude >= 0.0 && longitude < 9.0) {
                        zone = 31
                    } else if (longitude >= 9.0 && longitude < 21.0) {
                        zone = 33
                    } else if (longitude >= 21.0 && longitude < 33.0) {
                        zone = 35
                    } else if (longitude >= 33.0 && longitude < 42.0) {
                        zone = 37
                    } else {
                        zone = ((180.0 + longitude) / 6.0).toInt() + 1
                    }
                } else {
                    // Six-degree zones counted from 180 degrees west: longitude 13.4 gives 193.4 /
                    // 6 = 32.2, so zone 33.
                    zone = ((180.0 + longitude) / 6.0).toInt() + 1
                }
                val latRad = Math.toRadians(latitude)
                val lonRad = Math.toRadians(longitude)
                // Central meridian of the zone: zone 33 gives 32 * 6 - 177 = 15 degrees.
                val centralMeridianRad = Math.toRadians(((zone - 1) * 6 - 177).toDouble())
                val sin = Math.sin(latRad)
                val cos = Math.cos(latRad)
                // WGS84 semi-major axis 6,378,137 m and first eccentricity squared 0.00669438 give
                // the prime-vertical radius of curvature.
                val radius = 6.378137E06 / Math.sqrt(1.0 - 0.00669438 * sin * sin)
                val tan = Math.tan(latRad)
                val tanSquared = Math.tan(latRad) * tan
                // c is the second eccentricity squared times cos squared, and a is the longitude
                // offset from the central meridian scaled by cos latitude.
                val c = 0.006739496752268451 * cos * cos
                val a = (lonRad - centralMeridianRad) * cos
                // The meridional arc from the equator, as a series in multiples of the latitude,
                // scaled by the semi-major axis.
                val m0 = 0.9983242984503243 * latRad - Math.sin(2.0 * latRad) * 0.002514607064228144
                val meridionalArc = (Math.sin(4.0 * latRad) * 2.6390466021299826e-06 + m0 -
                        Math.sin(6.0 * latRad) * 3.418046101696858e-09) * 6.378137E06
                val tanFourth = tanSquared * tanSquared
                // Easting is scaled by the 0.9996 central scale factor and offset by a 500,000 m
                // false easting. The constant 0.3908908 equals 58 times the second eccentricity
                // squared.
                val easting = ((72.0 * c + (5.0 - 18.0 * tanSquared + tanFourth) - 0.39089081163157013) * a * a * a * a * a /
                        120.0 + ((1.0 - tanSquared + c) * a * a * a / 6.0 + a)) * (radius * 0.9996) + 500000.0
                var northing = (((600.0 * c + (61.0 - 58.0 * tanSquared + tanFourth) - 2.2240339282485886) * a * a * a * a *
                        a * a / 720.0 +
                        ((4.0 * c * c + (9.0 * c + (5.0 - tanSquared))) * a * a * a * a / 24.0 + a * a / 2.0)) *
                        (Math.tan(latRad) * radius) + meridionalArc) * 0.9996
                // A false northing of 10,000,000 m keeps southern hemisphere northings positive.
                if (latitude < 0.0) {
                    northing += 1E07
                }
                val band: Char
                if (!(latitude > 84.0) && !(latitude < -80.0)) {
                    val bandIndex = ((latitude + 80.0) / 8.0).toInt()
                    band = "CDEFGHJKLMNPQRSTUVWX"[if (bandIndex > 19) 19 else bandIndex]
                } else {
                    band = 'Z'
                }
                String.format(Locale.ROOT, "%d%c %d %d", zone, band, easting.roundToLong(), northing.roundToLong())
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun formatDegreesMinutes(value: Double, hemisphere: Char): String {
        // The value is counted in thousandths of a minute: 52.5 gives 3,150,000, which prints as
        // 52°30.000'. The sign is dropped because the hemisphere letter carries it.
        val total = (Math.abs(value) * 60000.0).roundToLong()
        val degrees = total / 60000L
        val minutes = total / 1000L % 60L
        val thousandths = total % 1000L
        return String.format(Locale.ROOT, "%d\u00b0%d.%03d'%c", degrees, minutes, thousandths, hemisphere)
    }

    fun formatDegreesMinutesSeconds(value: Double, hemisphere: Char): String {
        // Rounded to whole seconds: 13.4 gives 48,240 seconds, printed as 13°24'0" with the
        // hemisphere letter after.
        val total = (Math.abs(value) * 3600.0).roundToLong()
        val degrees = total / 3600L
        val minutes = total / 60L % 60L
        val seconds = total % 60L
        val builder = StringBuilder()
        builder.append(degrees)
        builder.append("\u00b0")
        builder.append(minutes)
        builder.append("'").append(seconds).append("\"")
        return builder.append(hemisphere).toString()
    }

    // Looks the column up directly, quoted, and on API 25 and below by a ".name" suffix.
    fun findColumnIndex(cursor: Cursor, name: String): Int {
        val columnIndex = cursor.getColumnIndex(name)
        if (columnIndex >= 0) {
            return columnIndex
        }
        val quotedIndex = cursor.getColumnIndex("`$name`")
        if (quotedIndex >= 0) {
            return quotedIndex
        }
        // On API 25 and below, a column may be reported with a table prefix such as t.id, or in
        // backquotes such as `t.id`. The length check requires at least one character before the
        // dot, and the first match wins; an empty name skips this search.
        if (Build.VERSION.SDK_INT <= 25 && name.length != 0) {
            val columnNames = cursor.columnNames
            val suffix = ".$name"
            val quotedSuffix = ".$name`"
            for ((index, column) in columnNames.withIndex()) {
                if (column.length >= name.length + 2 &&
                    (column.endsWith(suffix, false) || column[0] == '`' && column.endsWith(quotedSuffix, false))
                ) {
                    return index
                }
            }
        }
        return -1
    }

    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
        val index = findColumnIndex(cursor, name)
        if (index >= 0) {
            return index
        }
        // Failing to list the column names falls back to "unknown", so the missing-column error is
        // still what gets thrown.
        val available = try {
            cursor.columnNames.joinToString()
        } catch (e: Exception) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
            "unknown"
        }
        throw IllegalArgumentException("column '$name' does not exist. Available columns: $available")
    }
}
