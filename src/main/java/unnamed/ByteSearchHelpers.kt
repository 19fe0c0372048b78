/*
 * Two independent helpers: one copies a fixed count of bytes from a source to an output stream,
 * and the other binary-searches sorted, newline-terminated lines for a name built from labels.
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


object ByteSearchHelpers {

    /**
     * Copies in chunks of up to 8192 bytes; any read returning fewer bytes than requested throws
     * IOException, after earlier chunks have already been written, and a count of zero or below
     * copies nothing.
     */
    @Throws(IOException::class)
    fun copyBytes(source: XmlAttributeAction, stream: OutputStream, count: Int) {
        var i = count
        val buffer = ByteArray(8192)
        while (i > 0) {
            val read = source.read(buffer, 0, minOf(i, 8192))
            if (read != minOf(i, 8192)) {
                throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
                break
            } else {
                i -= read
                stream.write(buffer, 0, read)
            }
        }
    }

    /**
     * Binary search over newline-separated entries in [bytes] for the entry equal to the
     * dot-joined [labels] starting at [labelIndex].
     */
    fun binarySearchLines(bytes: Bytes, labels: Array<Bytes>, labelIndex: Int): String? {
        var high = bytes.size()
        var low = 0
        while (low < high) {
            // Back up to the newline before the midpoint, then find the end of that line.
            var mid = (low + high) / 2
            // When no newline lies before mid, the loop stops at -1, so start is 0.
            while (mid > -1 && bytes.byteAt(mid) != 10.toByte()) {
                mid--
            }
            val start = mid + 1
            // Starting end at 1 skips testing the line's first byte; the scan needs every line,
            // the last one included, to end with a newline.
            var end = 1
            var lineEnd = 0
            while (true) {
                lineEnd = start + end
                if (bytes.byteAt(lineEnd) == 10.toByte()) {
                    break
                }
                end++
            }
            val lineLength = lineEnd - start

            var currentLabel = labelIndex
            var expectDot = false
            var labelByteIndex = 0
            var lineByteIndex = 0
            var compareResult = 0
            while (true) {
                val labelByte: Int
                // After one label ends, a dot (byte 46) is compared before the next label, so
                // labels a and b match the line a.b.
                if (expectDot) {
                    labelByte = 46
                    expectDot = false
                } else {
                    // Bytes are compared unsigned through and 0xff, so the order is raw byte
                    // order.
                    labelByte = labels[currentLabel].byteAt(labelByteIndex).toInt() and 0xff
                }
                val lineByte = bytes.byteAt(start + lineByteIndex).toInt() and 0xff
                compareResult = labelByte - lineByte
                if (compareResult != 0) {
                    break
                }
                lineByteIndex++
                labelByteIndex++
                if (lineByteIndex == lineLength) {
                    break
                }
                if (labels[currentLabel].size() != labelByteIndex) {
                    continue
                }
                if (currentLabel == labels.size - 1) {
                    break
                }
                // labelByteIndex goes to -1 so that the increment after the dot step brings it
                // back to 0.
                currentLabel++
                labelByteIndex = -1
                expectDot = true
            }

            // A positive result means the labels sort after this line, so the search moves past
            // its newline.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1
                    continue
                }
                // A matching prefix is settled by the bytes left: equal counts return the line,
                // more label bytes search after it, and more line bytes fall through to search
                // before it; labels a and b against a.b leave 0 and 0, so a.b is returned.
                val lineBytesLeft = lineLength - lineByteIndex
                var labelBytesLeft = labels[currentLabel].size() - labelByteIndex
                currentLabel++
                while (currentLabel < labels.size) {
                    labelBytesLeft += labels[currentLabel].size()
                    currentLabel++
                }
                if (labelBytesLeft >= lineBytesLeft) {
                    if (labelBytesLeft <= lineBytesLeft) {
                        return bytes.slice(start, lineLength + start).decode(Charsets.UTF_8)
                    }
                    low = lineEnd + 1
                    continue
                }
            }
            // After a negative result or a longer line, high drops to mid, which lies before this
            // line's start.
            high = mid
        }
        return null
    }
}
