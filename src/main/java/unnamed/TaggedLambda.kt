/*
 * Runs one of many small UI and lifecycle actions through a single Function0, choosing the branch
 * by actionId and casting the bound receiver to the type that branch needs. Many branches call one
 * method on a fragment, view or view model. Others build choice dialogs, send analytics and state
 * events for a feature announcement, reconcile focus states across a node set, or shut down a
 * database. Branches that produce a value return it directly, and the rest fall through to a
 * shared Unit return. Any actionId without its own branch is handled as a database shutdown.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.Fragment
import com.brinefen.tour.billing.ui.billing.BillingFragment
import com.brinefen.tour.discovery.ui.collection.DiscoveryCollectionFragment
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementViewModel
import com.brinefen.tour.billing.ui.survey.SurveyViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.datetime.Clock

/**
 * Passes the function metadata unchanged to xd7 and adds actionId, a one-byte tag fixed at
 * construction. The tag alone decides which action invoke runs, so one class serves every action.
 */
class TaggedLambda(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    functionName: String,
    signature: String,
    flags: Int,
    val actionId: Byte
) : xd7(arity, boundReceiver, owner, functionName, signature, flags), Function0<Any?> {

    /**
     * The receiver must have the type the chosen branch casts to, or the cast throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when (actionId) {
            0.toByte() -> {
                (receiver as AboutFragment).openHomepage()
            }
            1.toByte() -> {
                (receiver as AboutFragment).contactUs()
            }
            2.toByte() -> {
                (receiver as AboutFragment).openTermsAndConditions()
            }
            3.toByte() -> {
                (receiver as AboutFragment).openPrivacyPolicy()
            }
            4.toByte() -> {
                (receiver as AboutFragment).openFrequentlyAskedQuestions()
            }
            5.toByte() -> {
                // Returns a j93 that wraps the view's ContentCaptureSession. The result is null
                // when the SDK is below 29 or when be.q finds no session.
                val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // On SDK 30 and above, j5.x(view) runs whether or not a session is found
                // afterwards.
                if (sdk >= 30) {
                    j5.x(view)
                }
                var wrapper: j93? = null
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = be.q(view)
                    if (session != null) {
                        wrapper = j93(session, view)
                    }
                }
                return wrapper
            }
            6.toByte() -> {
                val provider = (receiver as ProviderHolder).provider
                // A null provider falls back to the system clock.
                return provider?.now() ?: Clock.System.now()
            }
            7.toByte() -> {
                (receiver as BillingFragment).dismiss()
            }
            8.toByte() -> {
                return (receiver as ItemLayoutProvider).getPlaybackState()
            }
            9.toByte() -> {
                // Branch 28 performs the same cast and call.
                return (receiver as ViewProvider).createView() as ViewResult
            }
            10.toByte() -> {
                (receiver as DiscoveryCollectionFragment).close()
            }
            11.toByte() -> {
                val viewModel = receiver as FeatureAnnouncementViewModel
                val repository = viewModel.repository
                val stateFlow = viewModel.stateFlow
                val tracker = viewModel.tracker
                val type = viewModel.type
                // Maps the announcement type by ordinal: 0 is PEAK_FINDER, 1 is AVALANCHE_OVERLAY
                // and 2 is PUBLIC_ACTIVITIES. Reordering that enum's constants would change which
                // feature is reported, and any further ordinal throws.
                val feature = when (type.ordinal) {
                    0 -> AnnouncedFeature.PEAK_FINDER
                    1 -> AnnouncedFeature.AVALANCHE_OVERLAY
                    2 -> AnnouncedFeature.PUBLIC_ACTIVITIES
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Builds a single tracking parameter. For example, a PEAK_FINDER type yields one
                // entry keyed "feature" that holds that feature's key.
                val map = LinkedHashMap<String, Any?>()
                map["feature"] = feature.key
                // The map is copied read-only first, and the list is presized to its entry count.
                val params = map.toMap()
                val list = ArrayList<Any?>(params.size)
                for (entry in params.entries) {
                    // TrackingParameters.addEntry converts each entry into list, which becomes the
                    // event's parameter list.
                    TrackingParameters.addEntry(entry, entry.key as String, list)
                }
                // The call-to-action event is tracked for every type before any state event is
                // sent.
                tracker.track(TrackingEvent("feature_announcement_cta", list, 14.toByte()))
                // Chooses the follow-up by the same ordinal, and every case yields Unit.
                return when (type.ordinal) {
                    0 -> {
                        // For the peak finder, EventClose is always sent first. When the
                        // premium-state predicate is false and the peak finder count is zero or
                        // below, EventOpenPeak follows. In every other case EventOpenPeakFinder
                        // follows.
                        stateFlow.send(EventClose)
                        if (!(SetupCompat.premiumState(repository).predicate.invoke() as Boolean) &&
                            PeakFinderTeaserCounter.getPeakFinderCount(viewModel.userSession) <= 0
                        ) {
                            stateFlow.send(EventOpenPeak)
                        } else {
                            stateFlow.send(EventOpenPeakFinder)
                        }
                        Unit
                    }
                    1 -> {
                        // There are three outcomes. If the predicate is false, EventClose is sent,
                        // then EventShowAvalancheOverlay. If the predicate is true but the overlay
                        // setting is not enabled, only EventShowAvalancheOverlay is sent.
                        // Otherwise the avalanche-warnings preference is turned on and only
                        // EventClose is sent.
                        val unlocked = SetupCompat.premiumState(repository).predicate.invoke() as Boolean
                        if (!unlocked) {
                            stateFlow.send(EventClose)
                            stateFlow.send(EventShowAvalancheOverlay)
                        } else if (!(viewModel.overlaySettings.state().enabled.value as Boolean)) {
                            stateFlow.send(EventShowAvalancheOverlay)
                        } else {
                            val preferences = viewModel.preferences
                            val layer = WeatherType.Webcams
                            preferences.setEnabled("avalanche-warnings", true)
                            stateFlow.send(EventClose)
                        }
                        Unit
                    }
                    2 -> {
                        // For public activities the branch only launches FeatureAnnouncementJob,
                        // with tag 6, in the view model's scope.
                        Coroutines.launch(viewModel.viewModelScope, null, null, FeatureAnnouncementJob(viewModel, null, 6.toByte()), 3)
                        Unit
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                        null
                    }
                }
            }
            12.toByte() -> {
                val viewModel = receiver as FeatureAnnouncementViewModel
                val tracker = viewModel.tracker
                // Uses the same type-to-feature mapping and parameter building as the
                // call-to-action branch. The event is tracked as feature_announcement_close and is
                // followed by EventClose for every type.
                val feature = when (viewModel.type.ordinal) {
                    0 -> AnnouncedFeature.PEAK_FINDER
                    1 -> AnnouncedFeature.AVALANCHE_OVERLAY
                    2 -> AnnouncedFeature.PUBLIC_ACTIVITIES
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                val map = LinkedHashMap<String, Any?>()
                map["feature"] = feature.key
                val params = map.toMap()
                val list = ArrayList<Any?>(params.size)
                for (entry in params.entries) {
                    TrackingParameters.addEntry(entry, entry.key as String, list)
                }
                tracker.track(TrackingEvent("feature_announcement_close", list, 14.toByte()))
                viewModel.stateFlow.send(EventClose)
                return Unit
            }
            13.toByte() -> {
                // Reconciles the states of the ou6 nodes held in manager.d against the target
                // returned by owner.i(), then resets the manager.
                val manager = receiver as wu6
                val c = manager.c
                val d = manager.d
                val owner = manager.a
                val focusedTarget = owner.i()
                if (focusedTarget == null) {
                    // Every remaining node in the set becomes inactive.
                    val elements = d.b
                    val metadata = d.a
                    // Scans d's metadata words, each covering eight slots. Slot j of word i maps
                    // to elements[i * 8 + j] and is used only when its low byte is below 128. With
                    // fewer than two metadata words, lastIndex is negative and the scan is
                    // skipped.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // A word is examined only when this masked test differs from the
                            // constant; otherwise all its slots are passed over.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 at lastIndex.
                                // For lastIndex = 2 and i = 0, (0 - 2).inv() is 1 and ushr 31
                                // gives 0, so count is 8. At i = 2, 0.inv() is -1, ushr 31 gives
                                // 1, and count is 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as ou6).D(wv6.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                // Only the last word gives a short count, so this break ends the
                                // scan.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else if (focusedTarget.n) {
                    // u2 runs on the target when c.c accepts it, and this happens before V() reads
                    // the state applied below.
                    if (c.c(focusedTarget)) {
                        focusedTarget.u2()
                    }
                    val state = focusedTarget.V()
                    // When a_4.n is false, the problem is only reported through vn8.b, and the
                    // walk still proceeds.
                    if (!focusedTarget.a_4.n) {
                        vn8.b("visitAncestors called on an unattached node")
                    }
                    // Walk up from the focused node and update the pending focus event nodes.
                    var current: lbb? = focusedTarget.a_4
                    var layoutNode: LayoutNode? = cvn.I(focusedTarget)
                    // targetCount counts visited nodes whose kind set has the 0x400 bit. Matching
                    // nodes receive the target's state while the count is at most 1 and
                    // ActiveParent after that. Example: if the first visited node has the bit, the
                    // count becomes 1 and that node gets the state; a later node with the bit
                    // raises the count to 2 and gets ActiveParent.
                    var targetCount = 0
                    while (layoutNode != null) {
                        // A layout node is searched only when F.f.d shares a bit with 0x1400, and
                        // each node inside it is tested against the same mask.
                        if ((layoutNode.F.f.d and 0x1400) != 0) {
                            while (current != null) {
                                val kindSet = current.c
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        targetCount++
                                    }
                                    // Only ou6 nodes for which d.c returns true are updated, and
                                    // each is passed to d.l right after its update.
                                    if (current is ou6 && d.c(current)) {
                                        if (targetCount <= 1) {
                                            current.D(state)
                                        } else {
                                            current.D(wv6.ActiveParent)
                                        }
                                        d.l(current)
                                    }
                                }
                                current = current.e
                            }
                        }
                        // Continues from the layout node that Q() returns, starting at its F.e.
                        // The walk ends when Q() returns null.
                        layoutNode = layoutNode.Q()
                        current = layoutNode?.F?.e
                    }
                    // Nodes not reached above become inactive.
                    val elements = d.b
                    val metadata = d.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as ou6).D(wv6.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // Runs on every path, including when focusedTarget.n is false. owner.z() is called
                // when owner has no target or when owner.c reports Inactive.
                if (owner.i() == null || owner.c.V() == wv6.Inactive) {
                    owner.z()
                }
                // c and d are reset through b(), and manager.e is cleared last, whichever branch
                // ran.
                c.b()
                d.b()
                manager.e = false
            }
            14.toByte() -> {
                return (receiver as jw6).v.I(7)
            }
            15.toByte() -> {
                (receiver as HeatmapViewModel).refresh()
            }
            16.toByte() -> {
                val obj: Fragment = receiver as CacheSettingsFragment
                // Builds a dialog with tza from the fragment context, using the
                // delete-all-cached-data title and message. The delete action is handled by
                // DialogClickHandler with tag 2, and the cancel action has no listener.
                val builder = tza(obj.requireContext(), 0)

                builder.h(R.string.title_delete_all_cached_data)
                builder.d(R.string.message_delete_all_cached_data)
                builder.f(R.string.action_delete, DialogClickHandler(obj, 2.toByte()))
                    .e(android.R.string.cancel, null)
                    .a()
            }
            17.toByte() -> {
                val obj = receiver as CacheSettingsFragment
                NavigationUtils.navigate(obj, HiltInjectedFragment())
            }
            18.toByte() -> {
                val obj = receiver as CacheSettingsFragment
                // Offers every CacheSize except Small. ClickListener receives the same filtered
                // array, so a clicked position indexes the size whose label sits at that position.
                val option = CacheSize.entries.filter { it !== CacheSize.Small }.toTypedArray()
                val builder = tza(obj.requireActivity(), 0)
                builder.h(R.string.title_pick_cache_size)
                val array = option.map {
                    // Each label comes from toErrorMessage resolved against the activity, one per
                    // option and in the same order.
                    CacheSettingsFragment.toErrorMessage(it).resolve(obj.requireActivity())
                }.toTypedArray<CharSequence>()
                builder.c(array, ClickListener(obj, option, 0.toByte()))
                builder.a()
            }
            19.toByte() -> {
                val obj = receiver as CacheSettingsFragment
                // Builds the same picker as the branch above, but lists all CacheSize entries and
                // uses ClickListener tag 1 instead of 0.
                val option = CacheSize.entries.toTypedArray()
                val builder = tza(obj.requireActivity(), 0)
                builder.h(R.string.title_pick_cache_size)
                val array = option.map {
                    CacheSettingsFragment.toErrorMessage(it).resolve(obj.requireActivity())
                }.toTypedArray<CharSequence>()
                builder.c(array, ClickListener(obj, option, 1.toByte()))
                builder.a()
            }
            20.toByte() -> {
                val obj = receiver as DistanceSelectionFragment

                val viewModel = obj.viewModel
                // While the warning state's flag is true, every level is disabled. Otherwise every
                // level except _40 is enabled; for example, flag false pairs _40 with false and
                // each other level with true.
                val flag = (viewModel.uiState.flow.value as WarningState).flag
                val options = buildList {
                    for (level in SizeLevel.entries) {
                        add(Pair(level, level != SizeLevel._40 && !flag))
                    }
                }
                val context = obj.requireContext()
                // Pairs each formatted distance with its enabled value. ChoiceAdapter receives
                // these labels, while ChoiceClickListener receives the original options, which
                // share the same order.
                val textAndDisabled = options.map { (level, enabled) ->
                    Pair(
                        DistanceSelectionFragment.formatDistance(
                            obj.unitFormatterProvider.formatter().value as UnitFormatter,
                            level
                        ),
                        enabled
                    )
                }

                val adapter = ChoiceAdapter(context, textAndDisabled)
                val builder = tza(obj.requireContext(), 0)
                builder.h(2132018277)
                builder.b(adapter, ChoiceClickListener(obj, options, 0.toByte()))
                builder.a()
            }
            21.toByte() -> {
                val obj = receiver as DistanceSelectionFragment

                val viewModel = obj.viewModel
                // Speed One is always disabled, and every speed is disabled while the flag is
                // true.
                val flag = (viewModel.uiState.flow.value as WarningState).flag
                val options = buildList {
                    for (speed in Speed.entries) {
                        add(Pair(speed, speed != Speed.One && !flag))
                    }
                }
                val context = obj.requireContext()
                val textAndDisabled = options.map { (speed, enabled) ->
                    Pair(obj.getStepLabel(speed), enabled)
                }

                val adapter = ChoiceAdapter(context, textAndDisabled)
                val builder1 = tza(obj.requireContext(), 0)
                builder1.h(2132018275)
                builder1.b(adapter, ChoiceClickListener(obj, options, 1.toByte()))
                builder1.a()
            }
            22.toByte() -> {
                val obj = receiver as DistanceSelectionFragment

                val viewModel = obj.viewModel
                // The three-hour option is always disabled; 6, 12 and 24 hours are enabled only
                // while the flag is false.
                val enabled = !(viewModel.uiState.flow.value as WarningState).flag
                val options = buildList {
                    add(Pair(3, false))
                    add(Pair(6, enabled))
                    add(Pair(12, enabled))
                    add(Pair(24, enabled))
                }
                val context = obj.requireContext()
                val textAndDisabled = options.map { (hours, isEnabled) ->
                    Pair(obj.resources.getQuantityString(2131886124, hours, hours), isEnabled)
                }

                val adapter = ChoiceAdapter(context, textAndDisabled)
                val builder1 = tza(obj.requireContext(), 0)
                builder1.h(2132019880)
                builder1.b(adapter, ChoiceClickListener(obj, options, 2.toByte()))
                builder1.a()
            }
            23.toByte() -> {
                val obj = receiver as FlagHolder
                // Branch 23 sets flagState to true; branches 24 and 25 both set it to false.
                obj.flagState.setFlag(true)
            }
            24.toByte() -> {
                val obj = receiver as FlagHolder
                obj.flagState.setFlag(false)
            }
            25.toByte() -> {
                val obj = receiver as FlagHolder
                obj.flagState.setFlag(false)
            }
            26.toByte() -> {
                (receiver as Dismissable).dismissNow()
            }
            27.toByte() -> {
                val viewModel = receiver as SurveyViewModel
                // Launches SurveySubmitAction with tag 0 in the view model's scope.
                Coroutines.launch(viewModel.viewModelScope, null, null, SurveySubmitAction(viewModel, null, 0.toByte()), 3)
            }
            28.toByte() -> {
                return (receiver as ViewProvider).createView() as ViewResult
            }
            else -> {
                // Every actionId not matched above lands here. lj3.b is called with the database's
                // coroutine scope and null, then the resources are closed, then the connection, in
                // that order.
                val database = receiver as AppDatabase
                lj3.b(database.coroutineScope, null)
                database.closeResources()
                database.connectionManager.connection.close()
            }
        }
        // Shared result for every branch that does not return on its own, such as the dialogs and
        // the single-call actions.
        return Unit
    }
}
