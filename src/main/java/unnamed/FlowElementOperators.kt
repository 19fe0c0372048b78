/*
 * Builds two flow wrappers after checking their counts, and offers an emit that ends by throwing.
 * Invalid counts fail with IllegalArgumentException when the wrapper is built, not when the flow
 * is collected.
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


object FlowElementOperators {

    fun dropElements(flow: Flow, count: Int): SuspendWrapper2? {
        // Zero is accepted; only a negative count throws, with the count in the message.
        if (count >= 0) {
            return SuspendWrapper2(flow, count, 0.toByte())
        }
        throw IllegalArgumentException(Messages.withInt("Drop count should be non-negative, but had ", count))
    }

    fun chunked(flow: Flow, chunkSize: Int): AbortableFlow? {
        // Both zero and negative sizes throw.
        if (chunkSize <= 0) {
            throw IllegalArgumentException("Requested element count $chunkSize should be positive")
        }
        return AbortableFlow(flow, chunkSize)
    }

    /** Emits [value] to [collector], then aborts the flow carrying [owner]. */
    suspend fun emitValue(collector: FlowCollector, value: Any?, owner: Any?): Nothing {
        // The value reaches the collector first; the throw carrying owner always follows, so the
        // function never returns normally.
        collector.emit(value)
        throw AbortFlowException(owner)
    }
}
