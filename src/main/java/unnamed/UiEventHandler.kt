/*
 * A single FlowCollector whose behaviour is fixed by caseIndex at construction. Index 0 handles
 * connection events: auth launch, confirm dialogs and messages. Index 1 handles screen action
 * events. Index 2 drops anchors that have not moved and forwards the rest downstream. Index 3
 * handles permission events, and any other index handles sheet events. The five untyped slots hold
 * whatever the chosen case needs, and emit casts them on use. The constructors differ only in
 * which argument lands in which slot. A slot layout that does not match caseIndex fails with a
 * ClassCastException at the first emission.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

class UiEventHandler : FlowCollector<Any?> {
    /**
     * Values 0 to 3 pick their own branch; every other value falls through to the sheet-event
     * branch.
     */
    private val caseIndex: Byte
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?

    constructor(
        scope: CoroutineScope,
        activity: Activity?,
        onDismiss: StateHolder,
        context: Context,
        pendingResolution: StateHolder,
    ) {
        // This constructor always builds case 3 and places activity, context, scope, onDismiss and
        // pendingResolution in the slots that branch reads.
        caseIndex = 3
        third = scope
        first = activity
        fourth = onDismiss
        second = context
        fifth = pendingResolution
    }

    /**
     * Stores the slots exactly as given, so the caller must order them to match the layout the
     * chosen caseIndex expects.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        onClose: Function0<*>,
        onOpen: Any?,
        context: Any?,
        onFinish: ActionReference,
        viewModel: ScreenViewModel,
        caseIndex: Byte,
    ) {
        // onClose goes to first, context to second, onOpen to third, onFinish to fourth and
        // viewModel to fifth. This is the order in which the action-event branch reads first,
        // second, third and fifth.
        this.caseIndex = caseIndex
        first = onClose
        third = onOpen
        second = context
        fourth = onFinish
        fifth = viewModel
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                // All four casts run before the event is examined, so a wrong slot type fails even
                // for events that never use that slot.
                val event = value as ConnectEvent
                val viewModel = fifth as ScreenViewModel
                val messageHost = fourth as MessageHostState
                val scope = third as CoroutineScope
                val ctx = second as Context
                when (event) {
                    is OpenAuthentication -> {
                        // The first slot is read as a CaptureSession only on this path.
                        val session = first as CaptureSession
                        val url = event.url
                        val sessionContext = session.context
                        // Any exception while parsing the URL, finding a package or launching is
                        // logged and shown as a message instead of leaving emit.
                        runCatching {
                            val uri = Uri.parse(url)
                            val packageName = CaptureSession.findAuthTabPackage(sessionContext)
                            // When an auth-tab package is found, the URL opens as an auth tab
                            // through the session's result launcher; otherwise a plain browser
                            // intent is started directly from the session context.
                            if (packageName != null) {
                                val intent = Intent("android.intent.action.VIEW")
                                intent.putExtra("androidx.browser.auth.extra.LAUNCH_AUTH_TAB", true)
                                // The session key is put with a null binder, so the intent always
                                // carries it even without a bound session.
                                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                    val sessionExtras = Bundle()
                                    sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
                                    intent.putExtras(sessionExtras)
                                }
                                intent.putExtras(Bundle())
                                intent.setPackage(packageName)

                                val launcher: ActivityResultLauncher<Intent> = session.launcher
                                intent.setData(uri)
                                // The redirect scheme tells the auth tab which scheme completes
                                // the flow and returns the result to the launcher.
                                intent.putExtra("androidx.browser.auth.extra.REDIRECT_SCHEME", "exampleapp")
                                launcher.launch(intent)
                            } else {
                                val browserIntent = BrowserIntentBuilder(17.toByte()).build()
                                val intent = browserIntent.intent
                                // FLAG_ACTIVITY_NO_HISTORY keeps the browser out of the back stack
                                // once the user leaves it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                intent.setData(uri)
                                sessionContext.startActivity(intent, browserIntent.startAnimationBundle)
                            }
                        }.onFailure { error ->
                            Timber.Forest.w(error, "Unable to open the connect authentication")
                            val message = ctx.getString(2132017628)
                            showMessage(scope, messageHost, message)
                        }
                    }
                    is ConfirmConnect -> {
                        val builder = MaterialAlertDialogBuilder(ctx)
                        builder.setMessage(ctx.getString(2132017616, event.label))
                        // Each button gets its own ConnectDialogAction with a distinct byte; the
                        // neutral button has no listener and only closes the dialog.
                        builder.setPositiveButton(2132017243, ConnectDialogAction(event, viewModel, 0.toByte()))
                            .setNegativeButton(2132017242, ConnectDialogAction(event, viewModel, 1.toByte()))
                            .setNeutralButton(2132017443, null)
                            .show()
                    }
                    is ConfirmDisconnect -> {
                        val builder = MaterialAlertDialogBuilder(ctx)
                        builder.setTitle(2132019489)
                        builder.setMessage(ctx.getString(2132017632, event.label))
                        builder.setPositiveButton(2132017281, ConnectDialogAction(event, viewModel, 2.toByte()))
                            .setNegativeButton(2132017443, null)
                            .show()
                    }
                    is ConnectionMessage -> {
                        showMessage(scope, messageHost, ctx.getString(2132017635, event.label))
                    }
                    ConnectionRemoved -> {
                        showMessage(scope, messageHost, ctx.getString(2132017633))
                    }
                    ConnectionFailed, ConnectionUnavailable -> {
                        showMessage(scope, messageHost, ctx.getString(2132017797))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val event = value as ActionEvent
                val ctx = second as Context
                when (event) {
                    is NavigateBack -> (first as Function0<*>).invoke()
                    is OpenItem -> (third as Function1<Any?, Any?>?)?.invoke(event.target)
                    is ShowToast -> Toast.makeText(ctx, event.message, Toast.LENGTH_SHORT).show()
                    is ConfirmAction -> {
                        val builder = MaterialAlertDialogBuilder(ctx)
                        builder.setTitle(2132019812)
                        builder.setMessage(ctx.getString(2132017621, event.label))
                        val viewModel = fifth as ScreenViewModel
                        builder.setPositiveButton(2132019812, ConfirmDialogAction(event, viewModel, 3.toByte()))
                            .setNegativeButton(2132017443, null)
                            .show()
                    }
                    ActionFinished -> (fourth as Function0<*>).invoke()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                // Slots here: first is a shared reference to the last forwarded value, second the
                // matcher, third the point mapper, fourth a log label and fifth the downstream
                // collector.
                val mapper = third as Function1<Any?, GeoPoint>
                val lastValue = first as Ref.ObjectRef<Any?>
                val previous = lastValue.element
                // Only forward anchors that moved noticeably from the last emitted one
                if (previous == null || !(second as AnchorMatcher).matches(mapper(previous), mapper(value))) {
                    val point = mapper(value)
                    val label = fourth as String
                    val action = if (previous == null) "seeded" else "moved"
                    // Latitude and longitude are logged to five decimals, and altitude is rounded
                    // to whole metres.
                    Timber.Forest.d(
                        "PeakFinder anchor (%s) %s: %.5f, %.5f (%.0f m)",
                        label,
                        action,
                        point.latitude,
                        point.longitude,
                        point.altitude
                    )
                    // The reference is updated before forwarding, so a value counts as the last
                    // one even if the downstream emit throws.
                    lastValue.element = value
                    (fifth as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                val event = value as PermissionEvent
                if (event == PermissionDismissed) {
                    ((fourth as StateHolder).value as Function0<*>).invoke()
                } else if (event is ResolvePermission) {
                    val resolution = event.resolution
                    if (resolution == OpenPermissionSettings) {
                        val context = second as Context
                        val pendingResolution = fifth as StateHolder
                        (third as CoroutineScope).launch {
                            openPermissionSettings(context, pendingResolution)
                        }
                    } else if (resolution is StartPermissionResolution) {
                        val activity = first as Activity?
                        if (activity != null) {
                            resolution.start(activity)
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val event = value as SheetEvent
                if (event == DismissSheet) {
                    (first as Function0<*>).invoke()
                } else if (event == ReloadSheet) {
                    // reload and onReloaded run in sequence in one coroutine, so onReloaded runs
                    // only after reload finishes without throwing.
                    val reload = second as suspend () -> Unit
                    val onReloaded = fourth as suspend () -> Unit
                    (third as CoroutineScope).launch {
                        reload()
                        onReloaded()
                    }
                } else if (event is UpdateSheet) {
                    (fifth as StateHolder).value = event.value
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
