/*
 * Holds only shared constants and static helpers in a companion object. The abstract class itself
 * adds no members to StateSaver. It groups framework attribute ids for the vector, group, path and
 * clip-path elements of a vector drawable, a reusable empty stack-trace array and a lock object.
 * It also has two small numeric helpers: one reads a little-endian unsigned short from bytes, and
 * one takes the smaller axis ratio between two sizes packed as float pairs in a Long.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import android.database.Cursor
import android.graphics.Paint
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class UiUtils : StateSaver {

  companion object {


    /**
     * Both zero. As a const, DEFAULT_INDEX is inlined into callers at compile time, while NO_VALUE
     * stays a real static field read at run time.
     */
    const val DEFAULT_INDEX: Int = 0


    @JvmField
    val NO_VALUE: Int = 0

    /**
     * Attribute ids for a vector root element, with name first as in each table below.
     */
    @JvmField
    val VECTOR_ATTRS: IntArray = intArrayOf(
      android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
      android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
      android.R.attr.viewportWidth, android.R.attr.viewportHeight,
    )

    @JvmField
    val GROUP_ATTRS: IntArray = intArrayOf(
      android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
      android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY,
    )

    @JvmField
    val PATH_ATTRS: IntArray = intArrayOf(
      android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
      android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
      android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
      android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
      android.R.attr.fillAlpha, android.R.attr.fillType,
    )

    /**
     * A clip path takes only a name and path data, with no fill or stroke attributes.
     */
    @JvmField
    val CLIP_PATH_ATTRS: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)














    /**
     * One shared zero-length array, so callers need not allocate a new empty one each time.
     */
    @JvmField
    val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf<StackTraceElement>()


    /**
     * Plain object whose identity alone serves as a monitor for synchronized blocks.
     */
    @JvmField
    val LOCK: Any = Any()

    /** Shows [dialog] over [host], in the host's child fragments (FilterMenuParts' observeWithClassName). */
    @JvmStatic
    fun observeWithClassName(dialog: androidx.fragment.app.DialogFragment, host: androidx.fragment.app.Fragment) = dialog.observeWithClassName(host)



    /**
     * Reads a little-endian unsigned short at a given offset
     * @param offset The offset
     * @param buffer The buffer
     * @return The unsigned short
     */
    @JvmStatic
    fun getUnsignedShortLE(offset: Int, buffer: ByteArray): Int {
      // Masking with 0xff stops sign extension, so byte 0xFF gives 255 and not -1. The second byte
      // becomes the high half: bytes 0x34, 0x12 give 0x1234. The offset must leave room for offset
      // + 1, or the array access throws.
      return (buffer[offset].toInt() and 0xff) or (buffer[offset + 1].toInt() and 0xff shl 8)
    }







    // Both sizes are two floats packed into a long (high bits first, low bits second).
    @JvmStatic
    fun minScaleFactor(
      srcSize: Long,
      dstSize: Long,
    ): Float =
      minOf(
        Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
        Float.fromBits((dstSize and 0xFFFFFFFFL).toInt()) / Float.fromBits((srcSize and 0xFFFFFFFFL).toInt()),
      )

















  }
}
