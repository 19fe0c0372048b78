/*
 * Runs one of three coroutine bodies for a tracking fragment, chosen by kind. invoke creates a
 * fresh copy that carries the argument in value, then immediately runs invokeSuspend on that copy.
 * Kind 0 notifies the host activity with a bottom or top gravity, depending on whether value is
 * BottomPlacement. Kind 1 routes a NavigationEvent to the matching delegate, dialog, screen or
 * share intent. Every other kind shows the given tracks on the map. invokeSuspend is an ordinary
 * function, so each body completes within that single call.
 */
package unnamed

import android.content.Intent
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.tracking.ui.TrackingFragment
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class TrackingSuspendLambda(
    val scope: CoroutineScope,
    completion: Continuation<*>?,
    val fragment: TrackingFragment,
    val kind: Byte,
) : SuspendLambdaBase(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Holds the argument captured by create. Depending on kind, it is read as a placement, a
     * navigation event or a track list.
     */
    var value: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        // create builds a new instance instead of reusing this one, so each invocation carries its
        // own value and completion.
        val coroutine =
            TrackingSuspendLambda(
                scope,
                completion,
                fragment,
                kind
            )
        coroutine.value = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1, p2 as Continuation<*>)
        val typed = coroutine as TrackingSuspendLambda
        // The body starts from a plain success result because this is its first and only run.
        val result = typed.invokeSuspend(Result.success(Unit))
        return result
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val p1: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        return when (kind.toInt()) {

            0 -> {
                // 80 and 48 are Gravity.BOTTOM and Gravity.TOP.
                if (value == BottomPlacement) {
                    HostActivityNotifier.notifyHostActivity(
                        fragment,
                        80
                    )
                } else {
                    HostActivityNotifier.notifyHostActivity(
                        fragment,
                        48
                    )
                }
                Unit
            }

            1 -> {
                val event = value as NavigationEvent
                when (event) {

                    is LoginRequested -> {
                        val delegate = fragment.authenticationNavigationDelegate
                        delegate.openLogin(event.source)
                    }

                    OpenQuickMenu -> {
                        val delegate = fragment.quickMenuNavigationDelegate
                        delegate.open()
                    }

                    OfflineMapsClicked -> {
                        // Features are opened by plain string keys passed to openFeature.
                        fragment.openFeature("offline_maps")
                    }

                    OpenQuickMenuSettings -> {
                        val delegate = fragment.quickMenuNavigationDelegate
                        delegate.openSettings()
                    }

                    PeakFinderClicked -> {
                        fragment.openFeature("peakfinder")
                    }

                    InfoDialogRequested -> {
                        val ctx = fragment.requireActivity()
                        // Title, message and positive button come from string resources. The
                        // positive button has no listener, so it only dismisses the dialog.
                        val dialogBuilder = MaterialAlertDialogBuilder(ctx, 0)
                        dialogBuilder.setTitle(2132018793)
                        dialogBuilder.setMessage(2132018792)
                        dialogBuilder.setPositiveButton(2132017502, null).show()
                    }

                    ArRequested -> {
                        val ctx = fragment.requireActivity()
                        val capabilityRepository = fragment.arCoreCapabilityRepository
                        ConverterUtils.requestArSupport(ctx, capabilityRepository)
                    }

                    ComposeScreenRequested -> {
                        val screen = ComposeContentFragment()
                        val activity = fragment.requireActivity()
                        UiUtils.showInActivity(screen, activity as ComposeHost)
                    }

                    CustomStatsPurchaseRequested -> {
                        val delegate = fragment.billingNavigationDelegate
                        val options = PurchaseTrackingOptions(
                            "custom_stats",
                            "settings",
                        )
                        BillingNavigationDelegate.openPurchase(delegate, options)
                    }

                    FilterMenuRequested -> {
                        // The filter dialog reports its result through a ResultAction wrapping a
                        // DismissAction on this fragment, and it opens on the statistics section.
                        val dismiss = DismissAction(fragment, 18.toByte())
                        val onDismiss = ResultAction(dismiss, 1.toByte())
                        val dialog = FilterMenuDialogFragment()
                        dialog.onResult = onDismiss
                        dialog.section = FilterMenuSection.Statistics
                        UiUtils.showInFragment(dialog, fragment)
                    }

                    OpenQuickMenuHelp -> {
                        val delegate = fragment.quickMenuNavigationDelegate
                        delegate.openHelp()
                    }

                    DistanceMeasurementClicked -> {
                        fragment.openFeature("distance_measurement")
                    }

                    LiveTrackingClicked -> {
                        fragment.openFeature("live_tracking")
                    }

                    is ShareActivity -> {
                        // Fails if the sharing provider has not been injected yet.
                        fragment.sharingProvider
                        // The share text is a string resource, then a blank line, then the
                        // activity's web address built from its id. The same text also serves as
                        // the chooser title.
                        val base = fragment.getString(2132019644)
                        val content = base + "\n\n" +
                            ("https://www.outdoor.example/account/activity/" + event.activity.id + "/")
                        val intent = Intent()
                        intent.setAction("android.intent.action.SEND")
                        intent.putExtra("android.intent.extra.TEXT", content)
                        intent.setType("text/plain")
                        val chooser = Intent.createChooser(intent, content)
                        // The chooser is started only when createChooser returns non-null.
                        if (chooser != null) {
                            fragment.startActivity(chooser)
                        }
                    }
                }
                Unit
            }

            else -> {
                // A null track list is replaced with an empty one, so showTracks always receives a
                // list.
                var list = value as List<*>?
                if (list == null) {
                    list = emptyList<Any?>()
                }
                MapHelper.showTracks(fragment, "tracking_track", list, ToolCategory.General, null, 120)
                Unit
            }
        }
    }
}
