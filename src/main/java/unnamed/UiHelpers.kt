/*
 * Standalone helpers for list sampling and splitting, resolving an activity's parent from the
 * package manager, triangle area, building a two-level Huffman lookup table, clamping, and caching
 * a per-view TagHolder. The functions do not call one another, except that getParentActivityIntent
 * calls getParentActivityName twice. Only the reflection-lookup variables hold top-level mutable
 * state.
 */
@file:JvmName("UiHelpers")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.lifecycle.coroutineScope
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.xmlpull.v1.XmlPullParserException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.common.api.internal.RemoteCall

/**
 * Picks size items at evenly spaced indices, keeping the first and last; for 10 items and size 4,
 * step is 9/3 = 3.0, giving indices 0, 3, 6, 9. With size 1, step is infinite and 0 * step is NaN,
 * which toInt turns into 0, so only the first item is kept.
 */
fun <T> sampleEvenly(size: Int, list: List<T>): List<T> {
    // The same list instance comes back, not a copy, when it is already short enough or size is
    // not positive.
    if (list.size <= size || size <= 0) return list
    val step = (list.size - 1).toDouble() / (size - 1)
    return buildList {
        for (index in 0 until size) {
            add(list[(index * step).toInt().coerceIn(0, list.size - 1)])
        }
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityIntent(context: Context, activityName: ComponentName): Intent? {
    // No declared parent means no intent; a NameNotFoundException from the lookup is passed to the
    // caller.
    val parentName = getParentActivityName(context, activityName) ?: return null
    val componentName = ComponentName(activityName.packageName, parentName)
    // A parent that has no parent of its own is treated as the root and gets makeMainActivity's
    // ACTION_MAIN plus launcher category; otherwise only the component is set.
    return if (getParentActivityName(context, componentName) == null) {
        Intent.makeMainActivity(componentName)
    } else {
        Intent().setComponent(componentName)
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, activityName: ComponentName): String? {
    val activityInfo = context.packageManager.getActivityInfo(
        activityName,
        if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
    )
    // The manifest parentActivityName attribute wins; the support-library meta-data entry is only
    // a fallback.
    val parentActivityName = activityInfo.parentActivityName
    if (parentActivityName != null) {
        return parentActivityName
    }
    val metaData = activityInfo.metaData ?: return null
    val value = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
    // A leading dot marks a name relative to the context's package, so ".Home" becomes the package
    // name followed by ".Home".
    return if (value[0] == '.') {
        context.packageName + value
    } else {
        value
    }
}

/**
 * Replaces the first matching entry with separator, so [a, b, c] with b matching gives [a,
 * separator, c]; with no match, separator is appended at the end. Both paths return a new
 * ArrayList and leave the receiver unchanged.
 */
internal fun List<ListEntry>.splitBeforeFirstMatch(predicate: (ListEntry) -> Boolean, separator: ListEntry): ArrayList<ListEntry> {
    val index = indexOfFirst(predicate)
    return if (index != -1) {
        ArrayList(subList(fromIndex = 0, toIndex = index) + separator + subList(fromIndex = index + 1, toIndex = size))
    } else {
        ArrayList(this).also { it.add(separator) }
    }
}

// Reflection lookups for key dispatch before API 28, resolved once.
var keyMenuChecked = false
var onMenuKeyEventMethod: Method? = null
var dialogKeyListenerChecked = false
var dialogKeyListenerField: Field? = null
const val FLAG_ZERO_A = 0
const val FLAG_ZERO_B = 0
const val FLAG_ZERO_C = 0
const val FLAG_ZERO_D = 0
// Murmur3-style mixing of a single int.
fun mixHash(value: Int): Int {
    return Integer.rotateLeft(value * -862048943, 15) * 461845907
}

/**
 * Shoelace formula over the first three points only; any floats after index 5 are ignored. For
 * (0,0), (4,0), (0,3) only x1*y2 = 12 is nonzero, giving 6.
 */
fun sumTriangleArea(fs: FloatArray): Float {
    if (fs.size < 6) return 0.0f
    val x0: Float = fs[0]
    val y0: Float = fs[1]
    val x1: Float = fs[2]
    val y1: Float = fs[3]
    val x2: Float = fs[4]
    val y2: Float = fs[5]
    val area: Float = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5f
    // Taking the absolute value makes the result the same for clockwise and counter-clockwise
    // point order.
    return if (area < 0.0f) -area else area
}

// Fills a two-level Huffman lookup table from per-symbol code lengths.
fun insertHuffmanCodes(
    tableOffset: Int,
    rootBits: Int,
    codeLengthsSize: Int,
    table: IntArray,
    codeLengths: IntArray
) {
    val sorted = IntArray(codeLengthsSize)
    val count = IntArray(16)
    val offset = IntArray(16)
    var symbol = 0
    // Code lengths must lie in 0..15, or the count index goes out of bounds; symbols are
    // bucket-sorted by length, and length 0 means the symbol is unused.
    for (index in 0 until codeLengthsSize) {
        count[codeLengths[index]]++
    }
    offset[1] = 0
    var length = 1
    while (length < 15) {
        val next = length + 1
        offset[next] = offset[length] + count[length]
        length = next
    }
    for (index in 0 until codeLengthsSize) {
        val codeLength = codeLengths[index]
        if (codeLength != 0) {
            sorted[offset[codeLength]++] = index
        }
    }
    var tableSize = 1 shl rootBits
    // After sorting, offset[15] equals the number of symbols with a nonzero length, so this branch
    // handles a single used symbol by filling the whole root table with it.
    if (offset[15] == 1) {
        for (index in 0 until tableSize) {
            table[tableOffset + index] = sorted[0]
        }
    } else {
        var subStep = 2
        var rootStep = 2
        var key = 0
        var rootLength = 1
        // Each root-level code of length L is written every 2^L slots (rootStep), so every index
        // whose low L bits match the code decodes to it.
        while (rootLength <= rootBits) {
            while (count[rootLength] > 0) {
                val base = tableOffset + key
                val nextSymbol = symbol + 1
                // An entry packs the bit count in the upper 16 bits and the symbol in the lower 16
                // bits.
                val code = (rootLength shl 16) or sorted[symbol]
                var end = tableSize
                do {
                    end -= rootStep
                    table[base + end] = code
                } while (end > 0)
                // Increments key in bit-reversed order: for length 3, key 110 becomes 001, just as
                // reversed 011 becomes 100.
                var bit = 1 shl (rootLength - 1)
                while ((key and bit) != 0) {
                    bit = bit shr 1
                }
                key = (key and (bit - 1)) + bit
                count[rootLength]--
                symbol = nextSymbol
            }
            rootLength++
            rootStep = rootStep shl 1
        }
        // Codes longer than rootBits go into sub-tables placed one after another after the root
        // table, so table must have room for all of them from tableOffset on.
        val mask = tableSize - 1
        var subLength = rootBits + 1
        var low = -1
        var currentTable = tableOffset
        while (subLength <= 15) {
            while (count[subLength] > 0) {
                var lowKey = key and mask
                // A change in the low rootBits of key means a new root prefix, so a new sub-table
                // starts.
                if (lowKey != low) {
                    currentTable += tableSize
                    // Sizes the sub-table by starting with the free slots at this length and
                    // subtracting the codes at each longer length, doubling the remainder, until
                    // they fill it.
                    var left = 1 shl (subLength - rootBits)
                    var tableLength = subLength
                    while (tableLength < 15) {
                        val remaining = left - count[tableLength]
                        if (remaining <= 0) {
                            break
                        }
                        tableLength++
                        left = remaining shl 1
                    }
                    val tableBits = tableLength - rootBits
                    tableSize = 1 shl tableBits
                    // The root entry stores the total bit count and the sub-table's distance from
                    // that entry's own position.
                    table[tableOffset + lowKey] =
                        ((tableBits + rootBits) shl 16) or (currentTable - tableOffset - lowKey)
                } else {
                    lowKey = low
                }
                // The bits of key above rootBits pick the slot inside the sub-table, and the code
                // is repeated every subStep slots.
                val base = currentTable + (key shr rootBits)
                val nextSymbol = symbol + 1
                val code = ((subLength - rootBits) shl 16) or sorted[symbol]
                var end = tableSize
                do {
                    end -= subStep
                    table[base + end] = code
                } while (end > 0)
                var bit = 1 shl (subLength - 1)
                while ((key and bit) != 0) {
                    bit = bit shr 1
                }
                key = ((bit - 1) and key) + bit
                count[subLength]--
                low = lowKey
                symbol = nextSymbol
            }
            subLength++
            subStep = subStep shl 1
        }
    }
}

fun clampFloat(f: Float, min: Float, max: Float): Float {
    // A NaN input fails both comparisons and is returned unchanged.
    return if (f < min) min else (if (f > max) max else f)
}

fun clampInt(i: Int, min: Int, max: Int): Int {
    return if (i < min) min else (if (i > max) max else i)
}

/**
 * Creates the TagHolder at most once per view and stores it in the view's tag, so later calls
 * return the same instance; a tag of any other type under that key makes the cast throw.
 */
fun tagOf(rootView: View): TagHolder {
    val holder = rootView.getTag(2131362914) as TagHolder?
    if (holder != null) {
        return holder
    }

    val created = TagHolder()
    rootView.setTag(2131362914, created)
    return created
}
