/*
 * Builds debounced flows and StateFlows over named string values from a Resolver2, and runs blocks
 * bound to a fragment lifecycle or a DataStore. createMappedState seeds its state from the current
 * raw value, then maps later raw values through the transform with a one-entry cache.
 * stateFlowWithDefault puts a fallback over it.
 */
@file:JvmName("FlowStateHelpers")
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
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

fun debounce(stream: Flow<Any?>, timeoutMillis: Long): Flow<Any?> {
    // Negative timeouts throw, and zero returns the same flow with no debouncing. With 300, a
    // value is kept only if no newer one follows within 300 ms.
    if (timeoutMillis >= 0L) {
        if (timeoutMillis == 0L) {
            return stream
        }
        return stream.debounce(timeoutMillis)
    }
    throw IllegalArgumentException("Debounce timeout should not be negative")
}

fun debounceFor(stream: Flow<Any?>, timeout: Duration): Flow<Any?> {
    return stream.debounce(timeout)
}

fun <T> createMappedState(
    resolver: Resolver2,
    name: String,
    scope: CoroutineScope,
    transform: Function1<String, T>
): StateFlow<T?> {
    // The source is read synchronously here, so its current value seeds the state without waiting
    // for an emission.
    val source = resolver.create(name, KClassFactory.of(String::class.java), scope)
    // lastRaw and lastMapped are shared with the map lambda below, so transform runs only when the
    // raw value differs from the last one seen. For "a", "a", "b" it runs once for "a" and once
    // for "b"; a null raw value maps to null without calling transform.
    var lastRaw: Any?
    val raw = source.value
    lastRaw = raw
    var lastMapped: T?
    val text = raw as String?
    val initial = if (text != null) transform.invoke(text) else null
    lastMapped = initial
    // Assumed: a new raw value is mapped again, an unchanged one keeps the last mapped value; eager sharing is assumed.
    return FlowBuildersKt.produceState(
        source.map { value -> if (value != lastRaw) { lastRaw = value; lastMapped = (value as String?)?.let { transform.invoke(it) } }; lastMapped },
        scope,
        SharingStarted.Eagerly,
        initial
    )
}

// Assumed: datastore-preferences' edit (updateData on a mutable copy of the preferences).
suspend fun runScoped(runner: DataStore<Preferences>, function: Function2<Any?, Any?, Any?>): Any? {
    // The result is what edit returns, the preferences after the change.
    @Suppress("UNCHECKED_CAST")
    return runner.edit(function as suspend (MutablePreferences) -> Unit)
}

fun observeFragmentLifecycle(
    fragment: androidx.fragment.app.Fragment,
    state: Lifecycle.State,
    function: Function2<Any?, Any?, Any?>
) {
    // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so this must
    // run between view creation and destruction.
    val lifecycleOwner = fragment.viewLifecycleOwner
    // Assumed: the block runs in repeatOnLifecycle(state) of the fragment's view lifecycle.
    @Suppress("UNCHECKED_CAST")
    lifecycleOwner.lifecycle.coroutineScope.launch {
        // The block starts each time the view lifecycle reaches state and is cancelled when it
        // drops below that state. The whole launch ends with the view lifecycle's scope.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state, function as suspend CoroutineScope.() -> Unit)
    }
}

fun <T : Any> stateFlowWithDefault(
    resolver: Resolver2,
    name: String,
    scope: CoroutineScope,
    fallback: T,
    transform: Function1<String, T>
): StateFlow<T> {
    val source = createMappedState(resolver, name, scope, transform)
    // A null mapped value, which comes from a null raw value, becomes fallback. Raw null gives
    // fallback, while raw "5" with toInt gives 5.
    val converter = source.map { it ?: fallback }
    // The initial value comes from the current state, so an existing value shows at once instead
    // of the fallback.
    val current = source.value
    val value = current ?: fallback
    return FlowBuildersKt.produceState(converter, scope, SharingStarted.Eagerly, value)
}
