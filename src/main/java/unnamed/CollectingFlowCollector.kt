/*
 * Routes every value emitted by a flow to one behaviour fixed by the tag byte, with receiver and
 * state cast to whatever that branch needs. Tags 0 through 28 each select their own branch, and
 * any other tag falls to the last one. Many branches reshape the value and emit it into receiver
 * as a downstream collector. Others act on UI objects directly: navigation, toasts, messages,
 * sheet channels, a ripple state layer and size animation. The fields never change, so a receiver
 * or state of the wrong type fails with ClassCastException at the first emit rather than at
 * construction. navigateUp, handleAction and handleEvent hold the longer logic for tags 18, 13 and
 * 14.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.compose.material.ripple.RippleNode
import com.brinefen.shared.peakFinder.ui.PeakFinderActivity
import com.brinefen.tour.billing.ui.survey.ProUpgradeReasonSurveyFragment
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventQuickMenu
import com.brinefen.tour.onboarding.ui.OnboardingFragment
import com.brinefen.tour.routing.ui.RoutingScreenFragment
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import com.brinefen.tour.tour.ui.MyToursOverviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState

/**
 * One class serves many unrelated collectors. receiver and state are untyped slots whose meaning
 * depends only on tag, so any change to a branch must keep its casts in line with what its creator
 * passes in.
 */
class CollectingFlowCollector(
    @JvmField val receiver: Any?,
    @JvmField val state: Any?,
    @JvmField val tag: Byte
) : FlowCollector<Any?> {
    /**
     * Each call runs exactly one branch and returns nothing. It suspends only where that branch
     * emits downstream, sends to a channel or switches context, and an exception from a cast or a
     * callee ends the collection.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0.toByte() -> {
                // A setting the oib value does not hold, or holds as null, becomes false, so
                // downstream always gets a non-null Boolean.
                val settings = (value as oib)
                    .d((state as BooleanSettingSource).settingKey) as Boolean? ?: false
                (receiver as FlowCollector<Boolean>).emit(settings)
            }
            1.toByte() -> {
                value as Boolean
                // While isActive is false, values are dropped and not buffered, so a value that
                // arrives while inactive is never seen later.
                if ((state as VisibilityController).isActive.value as Boolean) {
                    (receiver as FlowCollector<Boolean>).emit(value)
                }
            }
            2.toByte() -> {
                // Each remote item's id fills both id slots. fixedOptions always come first: fixed
                // [A] plus remote [x, y] emits [A, x, y].
                val list = (value as List<RemoteItem>).map {
                    ItemOption(it.id, it.id, PlainText(it.title))
                }
                val options = (state as ItemOptionsSource).fixedOptions + list

                (receiver as FlowCollector<List<Any?>>).emit(options)
            }
            3.toByte() -> {
                // No emission here. Each event type maps to one navigation or error call on the
                // fragment held in state.
                when (val event = value as MyToursEvent) {
                    is TourOpenEvent -> DetailNavigation.openTour(event.tourId, NavigationOrigin.Tours, (state as MyToursOverviewFragment))
                    is TourErrorEvent -> MessageDisplay.showError((state as MyToursOverviewFragment), event.error, null)
                    is ActivityOpenEvent -> DetailNavigation.openActivity(event.activityId, NavigationOrigin.Tours, (state as MyToursOverviewFragment))
                }
            }
            4.toByte() -> {
                val change = value as ValueChange
                (receiver as MutableState<Any?>).value = true
                (state as ValueHandler).update(change.newValue)
            }
            5.toByte() -> {
                // A missing key gives an empty set, and so null. Otherwise the first preferred
                // selection's raw value is wrapped in a new SelectionId.
                val selections = CollectionSupport.valueFor(value as Map<Any?, Any?>, (state as KeyedSelectionSource).selectionKey) as Set<Any?>?
                val first = SetFilters.filterBy(selections ?: emptySet(), SelectionPredicates.preferred).firstOrNull() as SelectionId?
                val primaryId = first?.raw
                (receiver as FlowCollector<SelectionId?>).emit(primaryId?.let { SelectionId(it) })
            }
            6.toByte() -> {
                // Attributes are grouped by owner. Each group becomes a LinkedHashSet, which keeps
                // first-seen order and collapses equal parsed attributes. Example: owner 7 with
                // three attributes, one of an unregistered typeKey, yields a set of at most two.
                val groupMapping = (value as List<StoredAttribute>)
                    .groupBy { it.ownerId }
                    .mapValues { mapping ->
                        mapping.value
                            .mapNotNullTo(LinkedHashSet()) {
                                // The registry is read again for each attribute, so a definition
                                // added mid-collection applies to later values.
                                val definition = (state as AttributeSource).registry.definitions[it.typeKey]
                                if (definition != null) {
                                    val kind = definition.kind
                                    // The parser is invoked on the raw string; an exception from
                                    // it propagates and stops collection.
                                    ParsedAttribute(kind, (definition.kind.parser as (String) -> Any?).invoke(it.rawValue))
                                } else {
                                    null
                                }
                            }
                    }
                (receiver as FlowCollector<Map<Long, Set<ParsedAttribute>>>).emit(groupMapping)
            }
            7.toByte() -> {
                // isAvailable is re-read on every emission, so a gate change applies to the next
                // value without resubscribing.
                val enabled = (value as Boolean) && (state as FeatureGate).isAvailable
                (receiver as FlowCollector<Boolean>).emit(enabled)
            }
            8.toByte() -> {
                // Forwards the value unchanged only when its nested e matches the state's; any
                // mismatch is dropped.
                if ((value as spb).b.b.e == (state as nqb).b.e) {
                    (receiver as FlowCollector<spb>).emit(value)
                }
            }
            9.toByte() -> {
                // The value is only type-checked; its contents are ignored and every emission
                // triggers refreshStep.
                value as spb
                (state as OnboardingFragment).obtainViewModel().refreshStep()
            }
            10.toByte() -> {
                val input = value as UpdateInput
                (receiver as StateUpdater).update((state as UpdateTarget), input)
            }
            11.toByte() -> {
                val event = value as LoadRequest
                // Logging happens only when a sink is installed and accepts level 2.
                val sink = Logging.sink
                if (sink != null && sink.isLoggable(2)) {
                    sink.log(2, "Collected $event")
                }
                val scope = receiver as RequestScope
                // Runs the request in the scope's context and suspends until the block returns, so
                // the next value is not collected until this one is handled.
                Coroutines.withContext(scope.context, MergedSuspendBlock(2.toByte(), null, event, scope, (state as RequestHandler)))
            }
            12.toByte() -> {
                val collector = receiver as FlowCollector<Any?>
                // execute runs once per value, and its result is emitted whatever it is, including
                // null.
                collector.emit((value as LoadRequest).execute((state as RequestEnvironment)))
            }
            13.toByte() -> {
                handleAction(value as SourceSelectionAction)
            }
            14.toByte() -> {
                handleEvent(value as PeakFinderEvent)
            }
            15.toByte() -> {
                val event = value as ActionResult
                // Only failures are shown. When the error has no localized message, the string
                // held in state is the text.
                if (event is ActionFailure) {
                    Toast.makeText((receiver as Context), event.error.localizedMessage ?: (state as String), Toast.LENGTH_LONG).show()
                }
            }
            16.toByte() -> {
                val collector = receiver as FlowCollector<Map<Long, List<Any?>>>
                val groups = value as List<IdGroup>
                // Ids are flattened in group order. associateWith keeps one key per id, so groups
                // [1, 2] and [2, 3] give keys 1, 2 and 3, but loadById runs four times and the
                // last load for 2 wins.
                val ids = ArrayList<Long>(groups.size)
                for (group in groups) {
                    CollectionSupport.addAllTo(group.ids, ids)
                }
                val contents = ids.associateWith { id ->
                    (state as GroupContentSource).repository.loadById(id) as List<Any?>
                }
                collector.emit(contents)
            }
            17.toByte() -> {
                value as Boolean
                // The Boolean's value is unused. Any emission, true or false, invokes the callback
                // with the current selectedIndex.
                val callback = receiver as (Int) -> Unit
                callback.invoke(((state as IndexedSelection).selectedIndex.value as Number).toInt())
            }
            18.toByte() -> {
                // Only the NavigateUpEvent object leads anywhere; any other value throws
                // NoWhenBranchMatchedException and ends collection.
                if ((value as NavigateUpEvent) == NavigateUpEvent) {
                    navigateUp(w28.o(state as ProUpgradeReasonSurveyFragment))
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            19.toByte() -> {
                val pending = receiver as MutableState<Any?>
                // This acts once per arming. The pending flag is cleared before the action runs,
                // and the action is read from state at that moment.
                if (value as Boolean && pending.value as Boolean) {
                    pending.value = false
                    ((state as MutableState<Any?>).value as () -> Unit).invoke()
                }
            }
            20.toByte() -> {
                when (value as QuickMenuAction) {
                    // Statistics presets only records a tracking event; dismissal goes through the
                    // sheet channel held in state.
                    QuickMenuStatisticsPresets -> ((receiver as ComponentHolder).component as UsageTracker)
                        .track(QuickMenuTracking.targetClicked(UsageTrackingEventQuickMenu.Target.STATISTICS_PRESETS))
                    QuickMenuDismiss -> (state as SheetChannel).send(DismissCommand)
                }
            }
            21.toByte() -> {
                val channel = receiver as SheetChannel
                // Dismiss and expand become commands on the channel in receiver, while
                // close-screen bypasses it and calls the host's onAction callback.
                when (value as SheetEvent) {
                    SheetDismissEvent -> channel.send(DismissCommand)
                    SheetExpandEvent -> channel.send(ExpandCommand)
                    SheetCloseScreenEvent -> (state as SheetHost).callbacks.onAction.invoke(CloseAction)
                }
            }
            22.toByte() -> {
                // A null value is replaced by state, which acts as the default emitted downstream.
                val inner = value ?: state
                (receiver as FlowCollector<Any?>).emit(inner)
            }
            23.toByte() -> {
                val interaction = value as vs8
                val delegate: RippleNode = receiver as RippleNode
                // lde interactions never touch the state layer. delegate.v decides whether they go
                // to o2 or to delegate.w.a.
                if (interaction is lde) {
                    if (delegate.v) {
                        delegate.o2(interaction)
                    } else {
                        delegate.w.a(interaction)
                    }
                } else {
                    val scope = state as CoroutineScope
                    var stateLayer = delegate.s
                    // The state layer is created only the first time a non-lde interaction
                    // arrives. It is seeded from delegate.p and delegate.r with an empty
                    // interaction list, and stored in delegate.s so later emissions reuse it.
                    if (stateLayer == null) {
                        val bounded = delegate.p
                        val color = delegate.r
                        stateLayer = fw()
                        stateLayer.a = bounded
                        stateLayer.b = color
                        stateLayer.c = zha.a(0f)
                        stateLayer.d = ArrayList<Any?>()
                        z8n.u(delegate)
                        delegate.s = stateLayer
                    }
                    val targetInteractions = stateLayer.d as ArrayList<vs8>
                    // Each start type is added, and its matching end type removes the start it
                    // carries in a. Any other type returns from emit without changing the layer.
                    when (interaction) {
                        is c78 -> targetInteractions.add(interaction)
                        is d78 -> targetInteractions.remove(interaction.a)
                        is su6 -> targetInteractions.add(interaction)
                        is tu6 -> targetInteractions.remove(interaction.a)
                        is c65 -> targetInteractions.add(interaction)
                        is d65 -> targetInteractions.remove(interaction.a)
                        is b65 -> targetInteractions.remove(interaction.a)
                        else -> return
                    }
                    // The newest interaction still held wins. After c78 then su6 the target is
                    // su6; when su6 ends, it falls back to c78.
                    val targetInteraction = targetInteractions.lastOrNull()
                    // Animation starts only when the target differs from the one recorded in e, so
                    // a repeated start or an unrelated removal costs nothing.
                    if ((stateLayer.e as vs8?) != targetInteraction) {
                        if (targetInteraction != null) {
                            (stateLayer.b as androidx.compose.material3.a).invoke()

                            // Each start type has its own target alpha; the else value is reached
                            // only for types the list cannot hold.
                            val rippleAlpha: Float = when (targetInteraction) {
                                is c78 -> 0.08f
                                is su6 -> 0.1f
                                is c65 -> 0.16f
                                else -> 0f
                            }

                            val animationSpec: vzj = when (targetInteraction) {
                                is c78 -> wvf.a
                                is su6 -> vzj(45, 0, bd5.d)
                                is c65 -> vzj(45, 0, bd5.d)
                                else -> wvf.a
                            }

                            // The animation is launched in the state's scope and not awaited, so
                            // emit returns at once and a later target launches a new job.
                            Coroutines.launch(scope, null, null, knh(stateLayer, rippleAlpha, animationSpec, null), 3)
                        } else {
                            val previousInteraction = stateLayer.e as vs8?
                            val animationSpec2: vzj = when (previousInteraction) {
                                is c78 -> wvf.a
                                is su6 -> wvf.a
                                is c65 -> vzj(150, 0, bd5.d)
                                else -> wvf.a
                            }
                            Coroutines.launch(scope, null, null, MergedCoroutineBlock(stateLayer, animationSpec2, null, 10.toByte()), 3)
                        }
                        // The target is recorded after launching, so the next emission compares
                        // against it.
                        stateLayer.e = targetInteraction
                    }
                }
            }
            24.toByte() -> {
                val action = value as RoutingEvent
                val fragment = state as RoutingScreenFragment
                when (action) {
                    is RoutingOfflineMapsEvent -> fragment.navigator().open("offline_maps")
                    RoutingMessageEvent -> {
                        // A string resource is resolved against the fragment and shown as a plain
                        // message.
                        val message = fragment.getString(2132019052)
                        MessageDisplay.showMessage(fragment, message)
                    }
                    is RoutingErrorEvent -> MessageDisplay.showError(fragment, action.error, null)
                }
            }
            25.toByte() -> {
                val collector = receiver as FlowCollector<Any?>
                // The resolver gets the whole list at once, and its result is emitted as is.
                collector.emit((state as ResolvingSource).resolver.resolve((value as List<Any?>)))
            }
            26.toByte() -> {
                // A missing or null stored set is emitted as an empty set, never null.
                val stored = (value as oib).d((state as SetSettingSource).settingKey) as Set<Any?>?
                (receiver as FlowCollector<Set<Any?>>).emit(stored ?: emptySet())
            }
            27.toByte() -> {
                val style = (value as PreviewState).style
                // The color is resolved with the fragment's context on each emission;
                // requireContext throws if the fragment is detached.
                val context = (state as SearchTourPreviewFragment).requireContext()
                (receiver as FlowCollector<Int>).emit(StyleColors.resolve(style, context))
            }
            28.toByte() -> {
                // A null list becomes empty and is paired with the item's id, so downstream always
                // gets a list.
                val list = value as List<Any?>?
                (receiver as FlowCollector<Pair<Long, List<Any?>>>).emit(Pair((state as IdentifiedItem).id, list ?: emptyList()))
            }
            else -> {
                val componentSize = value as tlc
                // provider.d() is read again for the height comparison instead of reusing
                // measuredSize.
                val provider = (receiver as ty)
                // Snaps unless both sizes are specified and their heights differ, in which case it animates.
                val measuredSize = (provider.d() as tlc).a and 0x7FFF_FFFF_7FFF_FFFF
                // Both packed values are masked the same way before either is tested against the
                // constant.
                val specifiedSize = (componentSize.a) and 0x7FFF_FFFF_7FFF_FFFF
                if (
                    measuredSize == 9205357640488583168L ||
                    specifiedSize == 9205357640488583168L ||
                    Float.fromBits(((provider.d() as tlc).a and 0xFFFFFFFF).toInt()) == Float.fromBits((componentSize.a and 0xFFFFFFFF).toInt())
                ) {
                    // The snap path hands the new size to provider.e directly, without launching
                    // anything.
                    provider.e(componentSize)
                } else {
                    // The animated path launches in the state's scope and does not wait, so emit
                    // returns before the animation finishes.
                    Coroutines.launch((state as CoroutineScope), null, null, MergedLaunchBlock(provider, componentSize.a, null, 11.toByte()), 3)
                }
            }
        }
    }

    // Navigates up; with a single destination on the back stack the task is relaunched from its deep link.
    private fun navigateUp(navController: drb) {
        val graphHost = navController.b
        val activity: Activity? = navController.d
        if (navController.b() == 1) {
            val extras = activity?.intent?.extras
            // Without deep-link ids in the intent, a back stack is rebuilt from the destination's
            // parents.
            if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                val currentDestination = graphHost.h()!!
                var childId = currentDestination.b.e
                var parent = currentDestination.c
                // The walk climbs from the current destination and acts at the first parent whose
                // g.c differs from the id it came from. If none does, nothing happens.
                while (parent != null) {
                    val parentImpl = parent.b
                    if (parent.g.c != childId) {
                        val args = xr.g()
                        // The launching intent is attached only when it carries data. Arguments
                        // from the graph's match on that data are merged in when the match has
                        // them.
                        if (activity != null && activity.intent != null && activity.intent.data != null) {
                            val intent = activity.intent
                            args.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                            val graph = graphHost.k()
                            val intent2 = activity.intent
                            val match = graph.p(MergedUriRequest(intent2.data, intent2.action, intent2.type, 27.toByte()), graph)
                            if (match?.b != null) {
                                val matchArgs = match.a.d(match.b)
                                if (matchArgs != null) {
                                    args.putAll(matchArgs)
                                }
                            }
                        }
                        val builder = fcd(navController)
                        val destinationId = parentImpl.e
                        val destinations = builder.e as ArrayList<Any?>
                        // The builder's destination list is cleared so the relaunch holds exactly
                        // the chosen parent.
                        destinations.clear()
                        destinations.add(iqb(destinationId, null))
                        builder.j0()
                        (builder.c as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)
                        builder.t().d()
                        // After builder.t().d() the current activity is finished.
                        activity?.finish()
                        // Only one relaunch happens per call, even if more parents would qualify.
                        break
                    }
                    childId = parentImpl.e
                    parent = parent.c
                }
            } else if (navController.e) {
                val launchActivity = activity!!
                val intent = launchActivity.intent
                val launchExtras = intent.extras!!
                val deepLinkIds = launchExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!
                val ids = ArrayList<Int>(deepLinkIds.size)
                for (id in deepLinkIds) {
                    ids.add(id)
                }
                val deepLinkArgs = launchExtras.getParcelableArrayList<Parcelable>("android-support-nav:controller:deepLinkArgs")
                // With fewer than two ids there is nothing to go up to, so nothing happens.
                if (ids.size >= 2) {
                    var leafId = (do2.A(ids) as Number).toInt()
                    if (deepLinkArgs != null) {
                        do2.A(deepLinkArgs) as Bundle
                    }
                    val leaf = bqb.d(leafId, graphHost.i(), null, false)
                    if (leaf is xqb) {
                        leafId = qe5.o(leaf).b.e
                    }
                    val current = graphHost.h()
                    // Relaunches only when the current destination is the resolved leaf, so a user
                    // who moved elsewhere inside the task is left alone.
                    if (current != null && leafId == current.b.e) {
                        val builder = fcd(navController)
                        val args = xr.g()
                        args.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                        val storedExtras = launchExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                        if (storedExtras != null) {
                            args.putAll(storedExtras)
                        }
                        (builder.c as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)
                        // Each id is re-added with the Bundle at the same index. When deepLinkArgs
                        // is present it needs an entry for every id, or indexing throws.
                        ids.forEachIndexed { index, id ->
                            val entryArgs = if (deepLinkArgs != null) deepLinkArgs[index] as Bundle else null
                            (builder.e as ArrayList<Any?>).add(iqb(id, entryArgs))
                            builder.j0()
                        }
                        builder.t().d()
                        // The activity is finished once the rebuilt task has been started through
                        // builder.t().d().
                        launchActivity.finish()
                    }
                }
            }
        } else {
            // With more than one destination on the back stack, navController.f() handles the
            // step.
            navController.f()
        }
    }

    /**
     * Reached from tag 14 with receiver as the activity. state is used only for the selected
     * index.
     */
    suspend fun handleEvent(
        event: PeakFinderEvent
    ) {
        val activity = receiver as PeakFinderActivity
        when (event) {
            is PeakFinderOpenPeak -> {
                val peak = event.peak
                activity.peakFinderNavigationDelegate.openPeak(peak.title, peak.id)
            }
            PeakFinderCaptureSnapshot -> {
                // When no snapshot could be taken, nothing is shown.
                val bitmap = activity.captureSnapshot()
                if (bitmap != null) {
                    val snapshotFragment = SnapshotFragment()
                    snapshotFragment.bitmap = bitmap
                    FragmentPresenter.show(snapshotFragment, activity)
                }
            }
            is PeakFinderSelectIndex -> (state as MutableState<Any?>).value = event.index
            PeakFinderClose -> {
                // The delegate is told about closing before the activity finishes.
                activity.peakFinderNavigationDelegate.onClose()
                activity.finish()
            }
        }
    }

    /**
     * Reached from tag 13. receiver takes the outgoing signals, and state supplies both the
     * selected-key set and the store.
     */
    suspend fun handleAction(event: SourceSelectionAction) {
        val mutableAction = receiver as phe
        val mutableProperty1 = (state as SourceSelectionState).selectedKeys
        val mutableStored = state.store
        when (event) {
            is SourceRequestAction -> mutableAction.p(SourceRequested(event.sourceId, event.sourceName))
            is SourceStoreAction -> {
                val targetStored = StoredSource(event.key, event.name, event.payload)
                val mutableProperty0 = mutableStored.sources
                // Retries until f(current, updated) returns true, recomputing from a freshly read
                // value on each pass, so the list is rebuilt from whatever value f last accepted.
                while (true) {
                    val current = mutableProperty0.value
                    // An entry with the same key is replaced, never duplicated. Storing key b
                    // again over [a, b] yields one a and the new b, then sorts by
                    // MergedComparator(28).
                    val updated = (current as List<StoredSource>)
                        .filter { it.key != targetStored.key }
                        .plus(targetStored)
                        .sortedWith(MergedComparator(28.toByte()))
                    if (mutableProperty0.f(current, updated)) {
                        break
                    }
                }
            }
            is SourceToggleAction -> {
                val ctrl: String = event.key
                val isChecked: Boolean = event.selected
                // Selecting only adds the key. Deselecting also drops its stored source and sends
                // SourceDeselected.
                if (isChecked) {
                    while (true) {
                        val cur = mutableProperty1.value
                        if (mutableProperty1.f(cur, (cur as Set<Any?>).withElement(ctrl))) break
                    }
                } else {
                    while (true) {
                        val cur = mutableProperty1.value
                        if (mutableProperty1.f(cur, (cur as Set<Any?>).withoutElement(ctrl))) break
                    }
                    mutableStored.remove(listOf(ctrl))
                    mutableAction.p(SourceDeselected(ctrl))
                    // The emptiness check reads the set after removal, so SourcesCleared follows
                    // the SourceDeselected for the last key.
                    if ((mutableProperty1.value as Set<Any?>).isEmpty()) {
                        mutableAction.p(SourcesCleared)
                    }
                }
            }
        }
    }

}
