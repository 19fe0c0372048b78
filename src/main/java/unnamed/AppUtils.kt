@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.ceil
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AppUtils {

    val zero = 0

    fun getViewScreenPoint(view: View): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    // Drops surplus leading zeros after the sign so that ten digits remain before the first '-'.
    fun normalizeNumber(index: Int, number: String) = if (number.length >= index + 12
        && number[0] in "+-"
    ) {
        val indexOfDash = number.indexOf('-', startIndex = 1)
        if (indexOfDash >= 12) {
            var leadingZeros = 0
            while (number[leadingZeros + 1] == '0') {
                leadingZeros++
            }
            if (indexOfDash - leadingZeros >= 12) {
                number
            } else {
                val acodeEnd = indexOfDash - 10
                number.removeRange(1, acodeEnd)
            }
        } else number
    } else number

    fun lenientFormat(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        for (index in values.indices) {
            val value = values[index]
            values[index] = if (value == null) {
                "null"
            } else {
                try {
                    value.toString()
                } catch (exception: Exception) {
                    val objectToString =
                        value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $objectToString",
                            exception
                        )
                    "<$objectToString threw ${exception.javaClass.name}>"
                }
            }
        }

        val builder = StringBuilder(template.length + 16 * values.size)
        var placeholderStart = 0
        var i = 0

        while (i < values.size) {
            val next = template.indexOf("%s", placeholderStart)
            if (next == -1) {
                break
            }

            builder.append(template, placeholderStart, next)
            builder.append(values[i++])
            placeholderStart = next + 2
        }

        builder.append(template, placeholderStart, template.length)
        if (i < values.size) {
            builder.append(" [")
            builder.append(values[i++])

            while (i < values.size) {
                builder.append(", ")
                builder.append(values[i++])
            }

            builder.append(']')
        }

        return builder.toString()
    }

    fun zigZagDecode(value: Int): Int = value ushr 1 xor -(value and 1)

    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) {
            "start and end cannot be negative. [start: $start, end: $end]"
        }
        return start.toLong() shl 32 or (end.toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun Float.ceilToInt(): Int = Math.round(ceil(this))

    fun coerceRange(length: Int, range: Long): Long {
        val start = (range shr 32).toInt()
        val coercedStart = start.coerceAtLeast(0).coerceAtMost(length)
        val end = (range and 0xffffffffL).toInt()
        val coercedEnd = end.coerceAtLeast(0).coerceAtMost(length)
        if (coercedStart == start && coercedEnd == end) {
            return range
        }
        return packRange(coercedStart, coercedEnd)
    }

    fun hasBundleKey(key: String, bundle: Bundle): Boolean = bundle.containsKey(key)

    @JvmStatic
    fun ifEmptyOr(value: String, fallback: String): String = value.ifEmpty { fallback }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    fun isAsciiDigit(char: Char): Boolean = char in '0'..'9'

    @JvmStatic
    fun isBlankText(cs: String): Boolean = cs.isBlank()

    fun hasNullValue(key: String, bundle: Bundle): Boolean {
        if (!hasBundleKey(key, bundle)) return false
        @Suppress("DEPRECATION")
        return bundle.get(key) == null
    }
}
