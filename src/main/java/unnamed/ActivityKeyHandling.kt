/*
 * Helpers for activities and windows. One finds an activity's parent intent from its own override
 * or from the manifest. One routes a key event through the action bar, a dialog's key listener,
 * the window and the decor view before the event's own dispatch. The key path stores two
 * reflective lookups and shares flags that mark each lookup as tried, so each is attempted only
 * once, found or not.
 */
@file:JvmName("ActivityKeyHandling")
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

/**
 * The activity's own parentActivityIntent wins. Otherwise an intent is built from the manifest's
 * parent name, and null is returned when no parent is declared.
 */
fun getParentActivityIntent(activity: BaseActivity): Intent? {
    val parentActivityIntent = activity.parentActivityIntent
    if (parentActivityIntent != null) {
        return parentActivityIntent
    }
    // A failed lookup for the activity's own component is rethrown unchecked. A failed lookup for
    // the parent, further down, yields null instead.
    val parentName: String? = try {
        getParentActivityName(activity, activity.componentName)
    } catch (e: PackageManager.NameNotFoundException) {
        throw IllegalArgumentException(e)
    }
    if (parentName == null) {
        return null
    }
    val componentName = ComponentName(activity, parentName)
    // A parent that declares no parent of its own gets a main-launcher intent as the task root.
    // Any other parent gets a plain component intent.
    return try {
        if (getParentActivityName(activity, componentName) == null) {
            Intent.makeMainActivity(componentName)
        } else {
            Intent().setComponent(componentName)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // The manifest names a parent that can't be resolved. It is logged and null is returned,
        // the same result as having no parent.
        io.sentry.android.core.SentryLogcatAdapter.e(
            "NavUtils",
            "getParentActivityIntent: bad parentActivityName '$parentName' in manifest"
        )
        null
    }
}

fun bindTextEditor(editText: EditText, onAction: Function1<Any, Unit>) {
    editText.setOnEditorActionListener(EditorActionListener(onAction))
    editText.setOnFocusChangeListener(FocusChangeListener(editText, onAction))
}

/**
 * A null dispatcher returns false without touching the event. On API 28 and above, the
 * dispatcher's super dispatch handles the event directly. Below that, the path depends on whether
 * the callback is an Activity, a Dialog or neither.
 */
fun handleKeyEvent(dispatcher: SuperDispatcher?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
    if (dispatcher != null) {
        if (Build.VERSION.SDK_INT >= 28) {
            return dispatcher.superDispatchKeyEvent(event)
        }
        var result = true
        if (callback is Activity) {
            val activity = callback
            activity.onUserInteraction()
            val window = activity.window
            // Feature 8 is FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU, so the menu key is
            // offered to the action bar's onMenuKeyEvent first.
            if (window.hasFeature(8)) {
                val actionBar = activity.actionBar
                if (event.keyCode == 82 && actionBar != null) {
                    // The flag is set even when the method is missing, so a failed lookup is never
                    // retried and the cached method stays null.
                    if (!keyMenuChecked) {
                        try {
                            onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                        } catch (noSuchMethodException: NoSuchMethodException) {
                        }
                        keyMenuChecked = true
                    }
                    var handled = false
                    val method = onMenuKeyEventMethod
                    if (method != null) {
                        try {
                            val invoked = method.invoke(actionBar, event)
                            // A null result or a swallowed reflection failure leaves handled
                            // false, so the event falls through to the window.
                            if (invoked != null) {
                                handled = invoked as Boolean
                            }
                        } catch (illegalAccessException: IllegalAccessException) {
                        } catch (invocationTargetException: InvocationTargetException) {
                        }
                    }
                    if (handled) return result
                }
            }
            // Window super dispatch runs first, then the decor's unhandled-key dispatch, then
            // KeyEvent.dispatch with the activity as receiver. Each step runs only if the ones
            // before it left the event unconsumed, and result stays true unless the last step
            // reports false.
            if (!window.superDispatchKeyEvent(event)) {
                val decor = window.decorView
                if (!KeyDispatchCompat.dispatchUnhandled(decor, event)) {
                    result = event.dispatch(activity, decor?.keyDispatcherState, activity)
                }
            }
            return result
        }
        if (callback is Dialog) {
            val dialog = callback
            // The dialog's private mOnKeyListener is read so that its listener sees the key before
            // the window. A missing field or an access failure means no listener.
            if (!dialogKeyListenerChecked) {
                try {
                    val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    dialogKeyListenerField = field
                    field.isAccessible = true
                } catch (noSuchFieldException: NoSuchFieldException) {
                }
                dialogKeyListenerChecked = true
            }
            val field = dialogKeyListenerField
            val listener: DialogInterface.OnKeyListener? = if (field != null) {
                try {
                    field.get(dialog) as DialogInterface.OnKeyListener?
                } catch (illegalAccessException: IllegalAccessException) {
                    null
                }
            } else {
                null
            }
            if (listener == null || !listener.onKey(dialog, event.keyCode, event)) {
                // A dialog without a window throws here.
                val window = dialog.window!!
                if (!window.superDispatchKeyEvent(event)) {
                    val decor = window.decorView
                    if (!KeyDispatchCompat.dispatchUnhandled(decor, event)) {
                        result = event.dispatch(dialog, decor?.keyDispatcherState, dialog)
                    }
                }
            }
            return result
        }
        // && binds tighter than ||. With a null view, or when the unhandled dispatch doesn't
        // consume the event, the dispatcher's super dispatch decides the result.
        if (view != null && KeyDispatchCompat.dispatchUnhandled(view, event) || dispatcher.superDispatchKeyEvent(event)) {
            return true
        }
    }
    return false
}
