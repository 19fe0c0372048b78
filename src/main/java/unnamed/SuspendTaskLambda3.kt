/*
 * Runs one of thirty coroutine bodies picked by the kind byte. Each body works on the captured
 * values first and second, and some kinds also use the lambda's first argument. invoke type-checks
 * that argument, asks create for a fresh instance with the same kind and captured values, and runs
 * its invokeSuspend with Unit. For each kind, invokeSuspend is a two-state machine. With label
 * false, it does its work up to at most one call that may suspend, setting label to true just
 * before that call. If the call returns the suspension marker, the marker is passed up. The later
 * resume re-enters with label true, rethrows a failed result and finishes with the resumed value.
 */
package unnamed

import android.content.Context
import com.brinefen.tour.geoObject.ui.GeoObjectViewModel
import com.brinefen.tour.maps.ui.heatmap.HeatmapFragment
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementViewModel
import com.brinefen.tour.userActivity.ui.friendOverview.FriendsUserActivityOverviewFragment
import com.reteno.core.data.remote.model.iam.displayrules.targeting.InAppWithEvent
import com.reteno.core.data.remote.model.iam.displayrules.targeting.RuleEventValidator
import com.reteno.core.data.remote.model.iam.message.InAppMessageContent
import com.reteno.core.data.remote.model.iam.message.InAppMessagesContentRequest
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs.
 */
public class SuspendTaskLambda3 : SuspendBlockBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume state: false on the first entry, and set to true right before the call that may
     * suspend, so a later invokeSuspend call takes the resume path instead of repeating the work.
     * Kinds 3 and 15 set it even though they never suspend.
     */
    @JvmField var label: Boolean = false
    /**
     * Fixed for the life of the instance. create copies it into every instance it builds, except
     * that any value outside 0..28 becomes 29.
     */
    @JvmField val kind: Byte
    /**
     * Mutable because, for kinds 0, 3, 10, 12, 14, 16, 19, 20 and 28, create stores the lambda
     * argument here afterwards. Most of those bodies null it before suspending. Kind 6 also reuses
     * it to keep the user id across its suspension.
     */
    @JvmField var first: Any?
    @JvmField val second: Any?

    constructor(first: Any?, second: Any?, completion: TaskContinuation?, kind: Byte) : super(2, completion) {
        // Every field is filled from the arguments; no check ties the types of first and second to
        // kind, so a mismatch only shows up later as a cast failure inside create or
        // invokeSuspend.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Leaves first null. create uses this form for kinds whose first slot holds the lambda
     * argument, which it assigns right after construction, and for kind 6, which needs no captured
     * first value.
     */
    constructor(second: Any?, completion: TaskContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = null
        this.second = second
    }

    /**
     * Builds a new instance so that each run gets its own label and first, while the receiver
     * keeps serving as a template. Kinds that take an argument copy value into first; all other
     * kinds ignore value. For example, kind 12 called with "cafe" yields an instance whose first
     * is "cafe" and whose second is the same SearchViewModel.
     */
    override fun create(value: Any?, completion: TaskContinuation?): TaskContinuation {
        when (kind.toInt()) {
            0 -> {
                // The casts fix the types the body expects; a wrongly typed second fails here with
                // a ClassCastException before any work runs.
                val lambda = SuspendTaskLambda3(second as StatusUpdater?, completion, 0)
                lambda.first = value
                return lambda
            }
            1 -> return SuspendTaskLambda3(first as ItemSaver?, second as SavableItem?, completion, 1)
            2 -> return SuspendTaskLambda3(first as FavoriteListEditor?, second as FavoriteListChange?, completion, 2)
            3 -> {
                val lambda = SuspendTaskLambda3(second as FavoriteListsViewModel?, completion, 3)
                lambda.first = value
                return lambda
            }
            4 -> return SuspendTaskLambda3(first as FavoriteListsViewModel?, second as String?, completion, 4)
            5 -> return SuspendTaskLambda3(first as PreferenceStore?, second as PreferenceValue?, completion, 5)
            // Kind 6 drops both value and the current first; its first slot starts null and is
            // filled by the body itself.
            6 -> return SuspendTaskLambda3(second as FeatureAnnouncementViewModel?, completion, 6)
            7 -> return SuspendTaskLambda3(first as ViewportController?, second as ViewportInsets?, completion, 7)
            8 -> return SuspendTaskLambda3(first as ViewportController?, second as ViewportEvent?, completion, 8)
            9 -> return SuspendTaskLambda3(first as ValueFlow?, second as Function2<*, *, *>?, completion, 9)
            10 -> {
                val lambda = SuspendTaskLambda3(second as EventEmitter?, completion, 10)
                lambda.first = value
                return lambda
            }
            11 -> return SuspendTaskLambda3(first as SettingsStore?, second as String?, completion, 11)
            12 -> {
                val lambda = SuspendTaskLambda3(second as SearchViewModel?, completion, 12)
                lambda.first = value
                return lambda
            }
            13 -> return SuspendTaskLambda3(first as ContextFlowHolder?, second as Context?, completion, 13)
            14 -> {
                val lambda = SuspendTaskLambda3(second as FriendsUserActivityOverviewFragment?, completion, 14)
                lambda.first = value
                return lambda
            }
            15 -> return SuspendTaskLambda3(first as SelectionViewModel?, second as SelectionState?, completion, 15)
            16 -> {
                val lambda = SuspendTaskLambda3(second as GeoObjectViewModel?, completion, 16)
                lambda.first = value
                return lambda
            }
            17 -> return SuspendTaskLambda3(first as SyncTask?, second as ProgressState?, completion, 17)
            18 -> return SuspendTaskLambda3(first as HeatmapFragment?, second as CameraTarget?, completion, 18)
            19 -> {
                val lambda = SuspendTaskLambda3(second as HeatmapFragment?, completion, 19)
                lambda.first = value
                return lambda
            }
            20 -> {
                val lambda = SuspendTaskLambda3(second as InAppMessagesController?, completion, 20)
                lambda.first = value
                return lambda
            }
            21 -> return SuspendTaskLambda3(first as InAppMessagesController?, second as InAppMessageContent?, completion, 21)
            22 -> return SuspendTaskLambda3(first as InAppMessagesController?, second as ArrayList<*>?, completion, 22)
            23 -> return SuspendTaskLambda3(first as InAppMessagesController?, second as List<*>?, completion, 23)
            24 -> return SuspendTaskLambda3(first as InAppMessagesRepository?, second as ArrayList<*>?, completion, 24)
            25 -> return SuspendTaskLambda3(first as InAppMessagesRepository?, second as String?, completion, 25)
            26 -> return SuspendTaskLambda3(first as VersionCheckHolder?, second as AppVersionEvent?, completion, 26)
            27 -> return SuspendTaskLambda3(first as PurchaseSource?, second as PurchaseState?, completion, 27)
            28 -> {
                val lambda = SuspendTaskLambda3(second as ActivityOverviewViewModel?, completion, 28)
                lambda.first = value
                return lambda
            }
            else -> return SuspendTaskLambda3(first as SwitchUseCase?, second as SwitchState?, completion, 29)
        }
    }

    /**
     * p2 is the caller's continuation. The result of each cast is discarded; the casts only make a
     * wrongly typed argument fail with a ClassCastException before any instance is created.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            // Kinds 0 and 16 expect a string argument, which create passes on into first.
            0, 16 -> p1 as String?
            3 -> p1 as List<*>?
            10 -> Unit
            // Kind 12 accepts any CharSequence as the search query.
            12 -> p1 as CharSequence?
            14, 28 -> p1 as UserActivityEntry?
            19 -> p1 as HeatmapSelection?
            20 -> p1 as TrackedEvent?
            else -> p1 as CoroutineScope?
        }
        // The work runs on a fresh instance, never on this template, so the template's label stays
        // false and it can be invoked again.
        val lambda = create(p1, p2 as TaskContinuation?) as SuspendTaskLambda3
        // The outcome is either the body's finished result or the suspension marker if the body's
        // inner call suspended.
        val outcome = lambda.invokeSuspend(Unit)
        // The last variant never completes normally, so it always reports suspension.
        return if (kind.toInt() !in 0..28) COROUTINE_SUSPENDED else outcome
    }

    /**
     * On both the first entry and the resume, each branch starts with throwOnFailure, so a failed
     * result passed in is rethrown before any of the branch's work runs.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        // Kept in a local so each branch can compare a callee's return against it by identity with
        // ===.
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Read before the label test: on resume first has already been nulled, but the
                // resumed path does not use str.
                val str = first as String?
                if (label) {
                    // Resuming after update suspended: the updater's result is ignored and the
                    // body ends with Unit.
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val updater = second as StatusUpdater
                    // The instance stops holding the argument while update may be suspended.
                    first = null
                    label = true
                    // Only presence is passed on: an argument of "abc" gives update(true), and
                    // null gives update(false).
                    if (updater.update(str != null, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Returns the save outcome to the caller as a Result rather than Unit, both when save
            // finishes at once and after a resume.
            1 -> {
                val saved: Result<Any?>
                if (label) {
                    ResultChecks.throwOnFailure(value)
                    // On resume the continuation carries the Result produced by the suspended
                    // save.
                    saved = value as Result<Any?>
                } else {
                    ResultChecks.throwOnFailure(value)
                    val saver = first as ItemSaver
                    // The single captured item is wrapped in a one-element list because save takes
                    // a list.
                    val items = listOf(second as SavableItem)
                    label = true
                    val raw = saver.save(items, this)
                    if (raw === suspended) {
                        return suspended
                    }
                    // raw is the unboxed value of a Result-returning call
                    saved = Result.success(raw)
                }
                return saved
            }
            2 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                    // Checks only that the resumed value is a Result; its contents are not read,
                    // and the branch still ends with Unit.
                    value as Result<*>
                } else {
                    ResultChecks.throwOnFailure(value)
                    val repository = (first as FavoriteListEditor).repository
                    val change = second as FavoriteListChange
                    label = true
                    if (repository.saveChange(change, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                // The list argument is read before first is cleared, so the local still holds it
                // when setValue runs.
                val list = first as List<*>?
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val state = (second as FavoriteListsViewModel).state
                    first = null
                    label = true
                    // No suspension point follows, so the branch finishes on this first entry even
                    // though label was set.
                    state.setValue(list)
                }
                return Unit
            }
            4 -> {
                // Captured once so both paths can use the list name in the failure log below.
                val str = second as String
                val created: Result<Any?>
                if (label) {
                    ResultChecks.throwOnFailure(value)
                    created = value as Result<Any?>
                } else {
                    ResultChecks.throwOnFailure(value)
                    val repository = (first as FavoriteListsViewModel).repository
                    label = true
                    // The new list is created with the given name and no initial entries.
                    val raw = repository.createList(str, emptyList(), this)
                    if (raw === suspended) {
                        return suspended
                    }
                    // raw is the unboxed value of a Result-returning call
                    created = Result.success(raw)
                }
                // A failed creation is only logged with the list name; it is not rethrown, and the
                // caller gets Unit either way.
                val exception = created.exceptionOrNull()
                if (exception != null) {
                    Timber.Forest.w(exception, "Unable to create favorite list `%s`", str)
                }
                return Unit
            }
            5 -> {
                val store = first as PreferenceStore
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val context = store.context
                    // The data store is resolved through the store's delegate from its first
                    // declared property and its context each time this body runs.
                    val dataStore = store.dataStoreDelegate.getValue(PreferenceStore.properties[0], context) as PreferenceDataStore
                    val preferenceValue = second as PreferenceValue
                    // The edit to apply is built from the store and the captured value; editData
                    // then runs it against the data store.
                    val edit = PreferenceEditLambda(store, preferenceValue, null, 22)
                    label = true
                    if (SuspendHelpers.editData(dataStore, edit, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                val viewModel = second as FeatureAnnouncementViewModel
                // Filled from first on resume and from the user id source on the first entry, so
                // the event logic below sees the same id on both paths.
                val strValue: String?
                if (label) {
                    strValue = first as String?
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // The current user id is read synchronously and may be null; countFor is still
                    // asked for a flow in that case.
                    strValue = StateAccess.of(viewModel.userIdSource).getter.invoke() as String?
                    val countFlow = viewModel.counter.countFor(strValue)
                    // Saved before suspending because locals do not survive the suspension; the
                    // resume path reads it back from first.
                    first = strValue
                    label = true
                    // Waits for the flow's first count only; later emissions are not observed.
                    val firstCount = FlowTerminals.first(countFlow, this)
                    if (firstCount === suspended) {
                        return suspended
                    }
                    value = firstCount
                }
                // Examples: id "u" with count 3 sends Loaded then HasItems; id null sends Loaded
                // then NoUser; id "u" with count 0 sends only Loaded.
                val count = (value as Number).toInt()
                // Loaded is sent in every case that reaches this line, before any other event.
                viewModel.events.send(LoadedEvent.INSTANCE)
                if (strValue != null && count > 0) {
                    viewModel.events.send(HasItemsEvent.INSTANCE)
                } else if (strValue == null) {
                    viewModel.events.send(NoUserEvent.INSTANCE)
                }
                return Unit
            }
            7 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val controller = first as ViewportController
                    val insets = second as ViewportInsets
                    // All four inset values are copied into the controller before applyInsets,
                    // which then runs on those stored values.
                    val start = insets.start
                    val top = insets.top
                    val end = insets.end
                    val bottom = insets.bottom
                    label = true
                    controller.start = start
                    controller.top = top
                    controller.end = end
                    controller.bottom = bottom
                    if (controller.applyInsets(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val controller = first as ViewportController
                    val event = second as ViewportEvent
                    label = true
                    // Only the handler's suspension matters here; its result is not returned.
                    if (controller.handle(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val flow = first as ValueFlow
                    val function = second as Function2<*, *, *>
                    label = true
                    // collectLatest is handed the captured function as the per-value action; this
                    // body ends only when that collection returns.
                    if (FlowOps.collectLatest(flow, function, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                // Read before first is nulled below, so the emitted item is the lambda argument.
                val item = first
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val emitter = second as EventEmitter
                    first = null
                    label = true
                    // The continuation is passed as the first argument and the item as the second,
                    // in the order emit declares.
                    if (emitter.emit(this, item) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val dataStore = (first as SettingsStore).dataStore
                    val str = second as String
                    // The edit lambda captures only the string; the store it acts on comes from
                    // the editData call.
                    val edit = StringEditLambda(str, null, 1)
                    label = true
                    if (SuspendHelpers.editData(dataStore, edit, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                val viewModel = second as SearchViewModel
                // The loading state is updated on both paths, so the flag is cleared after a
                // search that resumes as well as one that returns at once.
                val loading = viewModel.loading
                val query = first as CharSequence?
                val found: Result<Any?>
                if (label) {
                    ResultChecks.throwOnFailure(value)
                    found = value as Result<Any?>
                } else {
                    ResultChecks.throwOnFailure(value)
                    // A null query throws a NullPointerException here. A blank one such as "  "
                    // clears loading and returns an empty list without calling the repository.
                    if (query!!.isBlank()) {
                        loading.setValue(false)
                        return emptyList<Nothing>()
                    }
                    loading.setValue(true)
                    val repository = viewModel.repository
                    val text = query.toString()
                    // The query has already been copied into text, so the instance can drop the
                    // argument before searching.
                    first = null
                    label = true
                    val raw = repository.search(text, this)
                    if (raw === suspended) {
                        return suspended
                    }
                    // raw is the unboxed value of a Result-returning call
                    found = Result.success(raw)
                }
                // A failed search yields null from getOrNull and so an empty list; the failure
                // itself is not rethrown or logged.
                val list = found.getOrNull() as List<*>? ?: emptyList<Nothing>()
                loading.setValue(false)
                return list
            }
            13 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val flow = (first as ContextFlowHolder).flow
                    val context = second as Context
                    // Each value from the holder's flow is handed to a collector bound to the
                    // captured context; the body ends when collection completes.
                    val collector = ContextCollector(context, 1)
                    label = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            14 -> {
                val entry = first as UserActivityEntry?
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // The view model is taken from the captured fragment at run time, not when the
                    // lambda was built.
                    val viewModel = (second as FriendsUserActivityOverviewFragment).getOverviewViewModel()
                    first = null
                    label = true
                    val useCases = viewModel.useCases
                    // The counter is incremented before the like action is started through the
                    // runner.
                    useCases.pendingCount.incrementAndGet()
                    val likeUseCase = useCases.likeUseCase
                    // The like action captures the use case and the entry, which may be null; the
                    // runner's result is ignored apart from suspension.
                    val outcome = likeUseCase.runner.run(LikeLambda(likeUseCase, entry, null, 26), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            15 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val state = (first as SelectionViewModel).state
                    val selection = second as SelectionState
                    label = true
                    // The state update is given null as its first argument and the new selection
                    // as its second; no suspension point follows.
                    state.updateState(null, selection)
                }
                return Unit
            }
            16 -> {
                val str = first as String?
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // No id means no lookup: the caller gets null and label stays false.
                    if (str == null) {
                        return null
                    }
                    val repository = (second as GeoObjectViewModel).repository
                    first = null
                    label = true
                    // Stored in value so one return serves both the immediate result and the
                    // resumed one.
                    value = repository.load(str, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Either path returns the loaded details, or null if the repository produced none.
                return value as GeoObjectDetails?
            }
            17 -> {
                // Read outside every try so each exit path below can clear the same progress
                // state.
                val progress = second as ProgressState
                if (label) {
                    // A failure delivered on resume also clears progress before it is rethrown.
                    try {
                        ResultChecks.throwOnFailure(value)
                    } catch (e: Throwable) {
                        progress.setValue(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    try {
                        // Four seconds bound the sync action; whatever withTimeout throws goes
                        // through the catch below, which clears progress and rethrows.
                        val timeout = 4.toDuration(DurationUnit.SECONDS)
                        val task = first as SyncTask
                        val action = SyncLambda(task, null, 0)
                        label = true
                        value = Timeouts.withTimeout(timeout, action, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        progress.setValue(false)
                        throw e
                    }
                }
                try {
                    // Type check of the result is also guarded, so progress is cleared even if it
                    // fails.
                    value as Unit
                } catch (e: Throwable) {
                    progress.setValue(false)
                    throw e
                }
                // Reached only on success; every failing path has already cleared progress and
                // rethrown.
                progress.setValue(false)
                return Unit
            }
            18 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                    value as Unit
                } else {
                    ResultChecks.throwOnFailure(value)
                    val mapController = (first as HeatmapFragment).mapController
                    // Without a map controller nothing happens and the body returns Unit without
                    // suspending.
                    if (mapController != null) {
                        val target = second as CameraTarget
                        label = true
                        value = mapController.snapToTarget(target, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value as Unit
                    }
                }
                return Unit
            }
            19 -> {
                val fragment = second as HeatmapFragment
                val selection = first as HeatmapSelection?
                if (!label) {
                    ResultChecks.throwOnFailure(value)
                    if (selection == null) {
                        return Unit
                    }
                    val points = selection.points ?: return Unit
                    val bounds = CommonExtensions.boundsOf(points) ?: return Unit
                    val mapController = fragment.mapController
                    if (mapController != null) {
                        val boundingBox = HeatmapFragment.adjustBounds(bounds)
                        // The same 48 dp, converted to pixels, is used as padding on all four
                        // sides of the fitted box.
                        val padding = intArrayOf(Dimensions.dpToPx(48.0f), Dimensions.dpToPx(48.0f), Dimensions.dpToPx(48.0f), Dimensions.dpToPx(48.0f))
                        first = null
                        label = true
                        // The fit uses the adjusted bounds and padding; the trailing argument is
                        // passed through unchanged.
                        value = MapController.fitBoundsDefault(mapController, boundingBox, padding, this, 2)
                        if (value === suspended) {
                            return suspended
                        }
                        value as Unit
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    value as Unit
                }
                return Unit
            }
            20 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val event = first as TrackedEvent
                    val controller = second as InAppMessagesController
                    label = true
                    // In-apps linked to events are read from the controller; null or empty means
                    // nothing is shown and the body ends with Unit.
                    val inApps = controller.inAppsWithEvents
                    val outcome: Any?
                    if (inApps != null && !inApps.isEmpty()) {
                        // Keeps only entries whose event name equals the tracked event's name. For
                        // example, entries named open, open and close with event open leave two.
                        val list1 = ArrayList<Any?>()
                        for (item in inApps) {
                            if ((item as InAppWithEvent).event.name == event.name) {
                                list1.add(item)
                            }
                        }
                        // The name matches are narrowed further by the rule validator, which
                        // checks each entry against the tracked event.
                        val validator = RuleEventValidator()
                        val list2 = ArrayList<Any?>()
                        for (item in list1) {
                            if (validator.checkEventMatchesRules(item as InAppWithEvent, event)) {
                                list2.add(item)
                            }
                        }
                        // Only the in-app payloads of the surviving entries are passed to
                        // showInApps.
                        val list3 = ArrayList<Any?>(list2.size)
                        for (item in list2) {
                            list3.add((item as InAppWithEvent).inApp)
                        }
                        outcome = controller.showInApps(ArrayList(list3), false, this)
                    } else {
                        // A non-marker value, so the suspension check below falls through and the
                        // branch ends at once.
                        outcome = false
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                // The content may be null; the timeout message below then shows null as the widget
                // id.
                val inAppMessageContent = second as InAppMessageContent?
                val controller = first as InAppMessagesController
                // The try covers the first call and the resume, so a timeout reported on either
                // path is handled the same way.
                try {
                    if (label) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        ResultChecks.throwOnFailure(value)
                        val fetch = FullHtmlFetchLambda(controller, inAppMessageContent, null)
                        label = true
                        // The full HTML fetch is bounded at 30000 milliseconds.
                        if (Timeouts.withTimeoutMillis(30000L, fetch, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: TimeoutError) {
                    // A timeout is recorded as an error state carrying the message instance id
                    // instead of being rethrown; other exceptions still propagate.
                    controller.fullHtmlState.updateState(null, ErrorResult("fetchIamFullHtml(): widgetId = [" + inAppMessageContent?.messageInstanceId + "] TIMEOUT"))
                }
                return Unit
            }
            22 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val fetcher = (first as InAppMessagesController).fetcher
                    val list = second as ArrayList<*>
                    label = true
                    // The fetcher's return is passed up as it is: if it is the suspension marker
                    // the caller suspends, and on resume the fetched value arrives in value and is
                    // returned.
                    value = fetcher.fetchContent(list, this)
                }
                return value
            }
            23 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val controller = first as InAppMessagesController
                    val list = second as List<*>
                    // Copied into a new ArrayList because showInApps takes that type.
                    val arrayList = ArrayList(list)
                    label = true
                    if (controller.showInApps(arrayList, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            24 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val repository = first as InAppMessagesRepository
                    val widgetIds = second as ArrayList<*>
                    label = true
                    // The pending call wraps this continuation so the callback can resume it once
                    // the request answers.
                    val call = PendingCall(1, ContinuationUtils.intercepted(this))
                    // Cancellation support is set up before the request is sent, so the call can
                    // be cancelled while it waits.
                    call.initCancellability()
                    // The widget ids are serialized into a content request, and the callback is
                    // bound to the pending call.
                    repository.client.fetchContents(JsonMapper.toJson(InAppMessagesContentRequest(widgetIds)), ContentCallback(call, 4))
                    // getResult returns either the suspension marker, which is passed up, or a
                    // result that has already arrived.
                    value = call.getResult()
                }
                return value
            }
            25 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val repository = first as InAppMessagesRepository
                    val str = second as String
                    label = true
                    val call = PendingCall(1, ContinuationUtils.intercepted(this))
                    call.initCancellability()
                    // Unlike kind 24, the callback also receives the repository.
                    repository.client.fetchMessage(MessageRequest(str), MessageCallback(call, repository))
                    value = call.getResult()
                }
                return value
            }
            26 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // The holder's handler is cast to VersionHandler; a handler of another type
                    // fails here with a ClassCastException.
                    val handler = (first as VersionCheckHolder).handler as VersionHandler
                    val info = (second as AppVersionEvent).info
                    label = true
                    if (handler.handle(info, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            27 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val source = first as PurchaseSource
                    val purchaseState = second as PurchaseState
                    val action = PurchaseLambda(purchaseState, null, 0)
                    label = true
                    // Collection runs with an action bound to the captured purchase state; the
                    // body ends when collectWith returns.
                    if (SuspendHelpers.collectWith(source, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            28 -> {
                if (label) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val entry = first as UserActivityEntry?
                    val likeUseCase = (second as ActivityOverviewViewModel).likeUseCase
                    label = true
                    // Same like action as kind 14, but with the use case taken directly from the
                    // view model and no pending counter.
                    val outcome = likeUseCase.runner.run(LikeLambda(likeUseCase, entry, null, 26), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Reaching the resume path counts as a failure for this kind: after any error is
                // rethrown, Unreachable.fail is called.
                if (label) {
                    ResultChecks.throwOnFailure(value)
                    Unreachable.fail()
                    return null
                }
                ResultChecks.throwOnFailure(value)
                val switchUseCase = first as SwitchUseCase
                val switchState = second as SwitchState
                label = true
                // Its return value is discarded, and the suspension marker is returned
                // unconditionally, so this body never finishes with a result.
                FlowLoops.collectForever(switchUseCase, switchState, this)
                return suspended
            }
        }
    }
}
