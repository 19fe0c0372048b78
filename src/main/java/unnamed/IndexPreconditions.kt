/*
 * Checks element and position indexes against a size and throws IndexOutOfBoundsException with a
 * formatted message when one is out of range. An element index must lie in [0, size), while a
 * position index, and each end of a start..end range, may equal size. The position checks build
 * their messages through formatIndexMessage. A negative size found while reporting a non-negative
 * index throws IllegalArgumentException instead.
 */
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

object IndexPreconditions {

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // Example: index 3 with size 3 fails here and is reported as not less than size 3.
        if (index >= 0 && index < size) {
            return
        }
        val message = if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            AppUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            AppUtils.lenientFormat("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // A range passes only when 0 <= start <= end <= size. For start 2, end 1, size 5, neither
        // bound check matches, so the end-before-start message is chosen.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size) {
                    formatIndexMessage(start, size, "start index")
                } else if (end < 0 || end > size) {
                    formatIndexMessage(end, size, "end index")
                } else {
                    AppUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                }
            )
        }
    }

    @JvmStatic
    fun formatIndexMessage(index: Int, size: Int, desc: String): String? {
        // A negative index is reported before size is checked, so index -1 with size -5 gets this
        // message, not IllegalArgumentException.
        if (index < 0) {
            return AppUtils.lenientFormat("%s (%s) must not be negative", desc, index)
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return AppUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike checkElementIndex, an index equal to size passes here: index 3 with size 3 is a
        // valid position.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(formatIndexMessage(index, size, "index"))
        }
    }
}
