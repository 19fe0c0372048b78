/*
 * Static helpers kept in the companion object of an abstract class. The logging helpers run only
 * while LogConfig.enabled is true, and each one builds its text through concat, so arguments are
 * joined only when output is on. The index checks return quietly when valid and throw otherwise.
 * The other helpers build a JVM type descriptor, round a float to one decimal place, map Execution
 * values to ReportType and read Android resources. None of them keeps shared state.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.util.Log
import android.view.View

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import io.sentry.android.core.SentryLogcatAdapter

import java.util.concurrent.Executor

import kotlin.math.max
import kotlin.math.pow

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer

abstract class TourUtils2 {

    companion object {

        @JvmStatic
        fun getMessagingPreferences(context: Context): SharedPreferences {
            // Uses the application context when it is non-null, so the preferences are opened on
            // the app-wide context and not on a short-lived one.
            return (context.applicationContext ?: context)
                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun logInfo(tag: String, message: String, vararg args: Any?) {
            if (LogConfig.enabled) {
                // The arguments are joined with no separator, so logInfo("T", "n=", 3, "x") logs
                // "n=3x".
                Log.i(tag, concat(message, args))
            }
        }

        @JvmStatic
        fun resolveActivityAnimation(context: Context, attribute: Int): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
            // Returns -1 when the attribute has no resource in the platform Animation_Activity
            // style.
            val resourceId = array.getResourceId(0, -1)
            // The id is read before recycling because the array must not be used after recycle.
            array.recycle()
            return resourceId
        }

        @JvmStatic
        fun toReportType(reason: Execution): ReportType = when (reason) {
            Execution.Inaccessible -> ReportType.Inaccessible
            Execution.Inappropriate -> ReportType.Inappropriate
            Execution.Spam -> ReportType.Spam
            Execution.PrivacyInfringement -> ReportType.PrivacyInfringement
            Execution.CopyrightInfringement -> ReportType.CopyrightInfringement
            Execution.WrongInformation -> ReportType.WrongInformation
            Execution.Other -> ReportType.Other
        }

        @JvmStatic
        fun formatRounded(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                if (value < 0.0f) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            // decimals is always 1, so factor is 10 and the one-decimal branch is taken.
            val decimals = max(1, 0)
            val factor = 10.0.pow(decimals).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Rounds half up by comparing the fraction that truncation drops. For 2.46, scaled is
            // 24.6, truncated is 24 and the fraction is 0.6, so the result is 2.5. For -2.46,
            // toInt truncates toward zero to -24, the difference is -0.6, and the result is -2.4.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (decimals > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        @JvmStatic
        fun logUndelivered(tag: String, vararg args: Any?) {
            if (LogConfig.enabled) {
                // Logs a warning through Sentry's logcat adapter, with the fixed prefix followed
                // by the arguments.
                SentryLogcatAdapter.w(tag, concat("onUndeliveredElement", args))
            }
        }

        /** Appends the JVM type descriptor of [type]. */
        @JvmStatic
        fun appendDescriptor(builder: StringBuilder, type: Class<*>) {
            var current = type
            // Each array dimension adds one "[", so Array<IntArray> gives "[[I".
            while (current.isArray) {
                builder.append("[")
                current = current.componentType
            }
            if (current == Void.TYPE) {
                builder.append("V")
                return
            }
            if (current == Int::class.javaPrimitiveType) {
                builder.append("I")
                return
            }
            if (current == Long::class.javaPrimitiveType) {
                builder.append("J")
                return
            }
            if (current == Short::class.javaPrimitiveType) {
                builder.append("S")
                return
            }
            if (current == Byte::class.javaPrimitiveType) {
                builder.append("B")
                return
            }
            if (current == Boolean::class.javaPrimitiveType) {
                builder.append("Z")
                return
            }
            if (current == Char::class.javaPrimitiveType) {
                builder.append("C")
                return
            }
            if (current == Float::class.javaPrimitiveType) {
                builder.append("F")
                return
            }
            if (current == Double::class.javaPrimitiveType) {
                builder.append("D")
                return
            }
            builder.append("L")
            // A reference type gives "L" plus its slash-separated binary name, for example
            // "Ljava/lang/String;". A nested class keeps its "$".
            val name = current.name.replace('.', '/')
            builder.append(name)
            builder.append(";")
        }

        @JvmStatic
        fun concat(prefix: String, parts: Array<out Any?>): String {
            val builder = StringBuilder(prefix)
            // With no parts, only the prefix is returned. A null part appears as "null".
            for (part in parts) {
                builder.append(part)
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indexes run from 0 to size - 1, so any index throws when size is 0.
            if (index >= 0 && index < size) {
                return
            }
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size, which means the end of the list.
            if (index >= 0 && index <= size) {
                return
            }
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, so (-1, 3, 10) throws IndexOutOfBoundsException and
            // (5, 3, 10) throws IllegalArgumentException.
            if (fromIndex >= 0 && toIndex <= size) {
                if (fromIndex <= toIndex) {
                    return
                }
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }

        @JvmStatic
        fun logDebug(tag: String?, message: String, vararg args: Any?) {
            if (LogConfig.enabled) {
                Log.d(tag, concat(message, args))
            }
        }

    }
}
