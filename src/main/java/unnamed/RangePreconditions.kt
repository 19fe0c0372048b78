/*
 * Argument checks that reject bad line counts, indices and ranges before the caller proceeds.
 * checkPositionIndex accepts 0 through size inclusive, as for an insertion point, while checkIndex
 * accepts only 0 until size. checkRange demands 0 ≤ start ≤ end ≤ size.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.sentry.android.core.SentryLogcatAdapter
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType


object RangePreconditions {

    fun checkLineLimits(min: Int, max: Int) {
        // Min 0 and max 5 fail this first check; min 3 and max 2 pass it and fail the second.
        if (!(min > 0 && max > 0)) {
            Requirements.fail("both minLines $min and maxLines $max must be greater than zero")
        }
        if (min > max) {
            Requirements.fail("minLines $min must be less than or equal to maxLines $max")
        }
    }

    fun checkPositionIndex(index: Int, size: Int) {
        // With size 3, index 3 passes here but fails checkIndex.
        if (index !in 0..size) {
            Throwers.indexOutOfBounds(Messages.twoInts("index: ", index, size, ", size: "))
        }
    }

    fun checkRange(start: Int, end: Int, size: Int) {
        // Bounds are tested before order, so start -1 with end -2 reports out-of-bounds rather
        // than start > end.
        if (start >= 0 && end <= size) {
            if (start > end) {
                throw IllegalArgumentException(Messages.twoInts("fromIndex: ", start, end, " > toIndex: "))
            }
        } else {
            throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
        }
    }

    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            Throwers.indexOutOfBounds(Messages.twoInts("index: ", index, size, ", size: "))
        }
    }
}
