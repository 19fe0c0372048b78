/*
 * Turns callback-based calls and tasks into suspend functions. Each await function wraps the
 * caller's intercepted continuation in a CancellableWaiter, gives the waiter a canceller that
 * points back at the call or task, then hands a callback to the call or task. It returns the
 * waiter's result, which is either a value already available or COROUTINE_SUSPENDED.
 * handleErrorSuspending rethrows an error only after a hop through BackgroundDispatcher.
 * cachedScope is a mutable top-level value shared by all callers.
 */
@file:JvmName("CallAwaiting")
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

@JvmField
var cachedScope: ScopeHandle? = null

// Suspends and rethrows the error after a round trip through the background dispatcher.
internal suspend fun handleErrorSuspending(error: Throwable): Nothing {
    // Returns Nothing, so the function never completes normally: the only way out is the exception
    // that the dispatched runnable resumes with.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        BackgroundDispatcher.INSTANCE.dispatch(continuation.context, Runnable {
            // Resuming through intercepted() sends the exception back on the continuation's own
            // dispatcher, not on the background thread that ran the runnable.
            continuation.intercepted().resumeWithException(error)
        })
        // Returning the marker tells the coroutine machinery to wait for the resume, even if the
        // runnable has already run by the time this line returns.
        COROUTINE_SUSPENDED
    }
}

/**
 * Resumes with whatever ResultCallback with tag 5 delivers; the byte tags on canceller and
 * callback are the only differences between this function and the two variants below.
 */
suspend fun awaitCall(call: RemoteCall): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = CancellableWaiter(1, continuation.intercepted())
        // Cancellability is set up and the canceller is registered before enqueue, so the handler
        // is already in place when any callback can fire.
        cancellable.initCancellability()
        cancellable.invokeOnCancellation(CallCanceller(call, 0.toByte()))
        call.enqueue(ResultCallback(cancellable, 5.toByte()))
        // Gives either the value already delivered or COROUTINE_SUSPENDED, which makes the caller
        // suspend until the callback resumes the waiter.
        cancellable.getResult()
    }

/**
 * Same steps as awaitCall, but with canceller tag 1 and a ResponseCallback instead of a
 * ResultCallback.
 */
suspend fun awaitCallResponse(call: RemoteCall): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = CancellableWaiter(1, continuation.intercepted())
        cancellable.initCancellability()
        cancellable.invokeOnCancellation(CallCanceller(call, 1.toByte()))
        call.enqueue(ResponseCallback(cancellable, 5.toByte()))
        cancellable.getResult()
    }

/**
 * Same steps as awaitCall, but with canceller tag 2 and callback tag 6.
 */
suspend fun awaitCallResult(call: RemoteCall): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = CancellableWaiter(1, continuation.intercepted())
        cancellable.initCancellability()
        cancellable.invokeOnCancellation(CallCanceller(call, 2.toByte()))
        call.enqueue(ResultCallback(cancellable, 6.toByte()))
        cancellable.getResult()
    }

/**
 * Works like the call variants, but registers the callback with addListener on the task instead of
 * enqueueing it, and uses TaskCanceller.
 */
suspend fun awaitTask(task: PendingTask): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = CancellableWaiter(1, continuation.intercepted())
        cancellable.initCancellability()
        cancellable.invokeOnCancellation(TaskCanceller(task, 0.toByte()))
        task.addListener(ResponseCallback(cancellable, 2.toByte()))
        cancellable.getResult()
    }
