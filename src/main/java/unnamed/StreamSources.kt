/*
 * Builds StreamSource readers over files and plain input streams, and checks whether buffered
 * bytes look like text. createFileSource wraps the file stream in Sentry's instrumented file
 * stream and uses StreamTimeout.NONE. wrapInputStream gives each stream its own new StreamTimeout.
 * readStreamIsText reads through the source from buffer.peek() rather than from the buffer itself.
 */
@file:JvmName("StreamSources")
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
import androidx.compose.ui.node.LayoutNode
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

fun createFileSource(file: File): StreamSource {
    // The FileInputStream opens here, so a missing or unreadable file fails at this call, not at
    // the first read.
    return StreamSource(io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(file), file), StreamTimeout.NONE)
}

fun wrapInputStream(stream: InputStream): StreamSource {
    // A fresh timeout per call, so sources made here share no timeout state.
    val timeout = StreamTimeout()
    return StreamSource(stream, timeout)
}

fun readStreamIsText(buffer: BufferBuilder): Boolean {
    try {
        val src = buffer.peek()
        var count = 0L
        // Looks at no more than 16 code points. An empty buffer skips the loop and counts as text.
        while (count < 16 && !src.exhausted()) {
            count += 1
            src.require(1L)
            val b = src.buffer
            val b2 = b.getByte(0L)
            // The lead byte sets how many bytes must be buffered before decoding: 110xxxxx needs
            // 2, 1110xxxx needs 3, 11110xxx needs 4. For example, lead byte 226 gives 226 & 240 =
            // 224, so 3 bytes are required. Any other lead byte needs only the byte already
            // required.
            if ((b2.toInt() and 224) == 192) {
                src.require(2L)
            } else if ((b2.toInt() and 240) == 224) {
                src.require(3L)
            } else {
                if ((b2.toInt() and 248) == 240) {
                    src.require(4L)
                }
            }
            // Decoding consumes the code point's bytes from the peek source, which moves the loop
            // to the next one.
            val codePoint = b.readUtf8CodePoint()
            // A control character that is not whitespace makes the bytes binary. Code point 0
            // returns false, while a newline passes.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
        }
        return true
    } catch (eOFException: EOFException) {
    }
    // Reached only when require hits the end in the middle of a multi-byte sequence, so truncated
    // UTF-8 counts as not text.
    return false
}
