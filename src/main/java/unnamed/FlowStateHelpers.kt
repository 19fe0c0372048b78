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

fun debounce(stream: ValueStream, timeoutMillis: Long): ValueStream {
    // A negative timeout throws, and zero returns the stream itself without debouncing.
    if (timeoutMillis >= 0L) {
        if (timeoutMillis == 0L) {
            return stream
        }
        val timeout = FixedTimeout(15.toByte(), timeoutMillis)
        val operator = DebounceOperator(timeout, stream, null)
        return StreamAdapter(operator, 6.toByte())
    }
    Preconditions.throwIllegalArgument("Debounce timeout should not be negative")
}

fun debounceFor(stream: ValueStream, timeout: Duration): ValueStream {
    return debounce(stream, DurationConversions.toDelayMillis(timeout))
}

fun createMappedState(
    resolver: Resolver2,
    name: String,
    scope: CoroutineScope,
    transform: Function1<Any?, Any?>
): StoredValueFlow {
    val source = resolver.observe(name, KClassFactory.of(String::class.java), scope)
    val rawHolder = ValueHolder(0)
    val raw = source.source.value
    rawHolder.value = raw
    val mappedHolder = ValueHolder(0)
    // A null raw value gives a null initial mapped value without calling transform.
    val text = raw as String?
    val initial = if (text != null) transform.invoke(text) else null
    // The initial value is computed synchronously, so the state has it before the source emits.
    mappedHolder.value = initial
    return StateProducer.produceState(
        MappedValueFlow(source, rawHolder, mappedHolder, transform, 2.toByte()),
        scope,
        SharingPolicy.DEFAULT,
        initial
    )
}

suspend fun runScoped(runner: ScopeRunner, function: Function2<Any?, Any?, Any?>): Any? {
    return runner.execute(ScopedBlock(function, null, 2.toByte()))
}

fun observeFragmentLifecycle(
    fragment: androidx.fragment.app.Fragment,
    state: LifecycleHolder,
    function: Function2<Any?, Any?, Any?>
) {
    val lifecycleOwner = fragment.viewLifecycleOwner
    ContinuationLaunch.launch(
        lifecycleOwner.lifecycle.coroutineScope,
        null,
        null,
        FragmentLifecycleBlock(3.toByte(), null, fragment, state, function),
        3
    )
}

fun stateFlowWithDefault(
    resolver: Resolver2,
    name: String,
    scope: CoroutineScope,
    fallback: Any,
    transform: Function1<Any?, Any?>
): StoredValueFlow {
    val source = createMappedState(resolver, name, scope, transform)
    val converter = FlowAwaiter(source, fallback, 14.toByte())
    val current = source.source.value
    // fallback is used only when the mapped state's current value is null.
    val value = current ?: fallback
    return StateProducer.produceState(converter, scope, SharingPolicy.DEFAULT, value)
}
