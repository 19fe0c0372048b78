/*
 * Runs one of many small coroutine bodies, picked by dispatchIndex, against a single captured
 * object whose type depends on that index. invoke casts its arguments, calls create to get a fresh
 * instance bound to the caller's continuation, and starts it with
 * invokeSuspend(Result.success(Unit)). Most bodies take two passes. The first pass checks the
 * incoming result, sets started, and calls one suspending function with this instance as its
 * continuation. If that call returns COROUTINE_SUSPENDED, the body returns it, and the resume pass
 * takes the started branch, rethrows any failure and finishes. started is the only state an
 * instance keeps between passes, except index 11, which uses it to carry a Boolean argument.
 */
package unnamed

import android.content.SharedPreferences
import com.brinefen.tour.rating.ui.RatingActivity
import com.brinefen.tour.routing.ui.RoutingFragment
import com.brinefen.tour.settings.ui.util.SOSFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.channelFlow
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.text.AnnotatedString

/**
 * Arity 2 is handed to SuspendLambdaBase, matching the Function2 shape of (argument,
 * continuation). The same class serves every index, so the meaning of captured and started changes
 * from body to body.
 */
class ScopedTaskLambda(
    captured: Any?,
    completion: Continuation<*>?,
    // Selects which of the task bodies below this lambda runs.
    val dispatchIndex: Byte
) : SuspendLambdaBase(2, completion),
    Function2<Any?, Any?, Any?> {

    // Set once the body has suspended; case 11 also carries its Boolean argument here.
    var started: Boolean = false

    /**
     * The object the chosen body works on. Its expected type depends on dispatchIndex, and a
     * mismatched object fails with ClassCastException at the cast in create or in invokeSuspend.
     * Indices 7, 21 and 24 all expect a ProviderHolder but read different members of it.
     */
    val captured: Any? = captured

    /**
     * Builds a new instance with the same captured object and index, bound to completion, so each
     * run gets its own started flag starting at false. value is read only for index 11; every
     * other branch ignores it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val captured = captured
        return when (dispatchIndex.toInt()) {
            0 -> {
                ScopedTaskLambda(captured as TourMapController, completion, 0)
            }
            1 -> {
                ScopedTaskLambda(captured as SearchResultsRepository, completion, 1)
            }
            2 -> {
                ScopedTaskLambda(captured as ProductionBillingController, completion, 2)
            }
            3 -> {
                ScopedTaskLambda(captured as TourList, completion, 3)
            }
            4 -> {
                ScopedTaskLambda(captured as RatingActivity, completion, 4)
            }
            5 -> {
                ScopedTaskLambda(captured as RatingRepositoryHolder, completion, 5)
            }
            6 -> {
                ScopedTaskLambda(captured as FeedbackData, completion, 6)
            }
            7 -> {
                ScopedTaskLambda(captured as ProviderHolder, completion, 7)
            }
            8 -> {
                ScopedTaskLambda(captured as RecordingHolder, completion, 8)
            }
            9 -> {
                ScopedTaskLambda(captured as SyncGate, completion, 9)
            }
            10 -> {
                ScopedTaskLambda(captured as SessionManager, completion, 10)
            }
            11 -> {
                // For index 11 the argument is stored in started before the body runs, so that
                // body reads started as its input and not as a progress marker. A non-Boolean
                // value throws ClassCastException here.
                val continuation = ScopedTaskLambda(captured as RoutingFragment, completion, 11)
                continuation.started = value as Boolean
                continuation
            }
            12 -> {
                ScopedTaskLambda(captured as ErrorHandler2, completion, 12)
            }
            13 -> {
                ScopedTaskLambda(captured as SOSFragment, completion, 13)
            }
            15 -> {
                ScopedTaskLambda(captured as ActivityApiHolder, completion, 15)
            }
            16 -> {
                ScopedTaskLambda(captured as MapViewModel, completion, 16)
            }
            17 -> {
                ScopedTaskLambda(captured as SearchViewModel2, completion, 17)
            }
            18 -> {
                ScopedTaskLambda(captured as StartupTask, completion, 18)
            }
            19 -> {
                ScopedTaskLambda(captured as StatusUpdater, completion, 19)
            }
            20 -> {
                ScopedTaskLambda(captured as BluetoothPermissionFragment, completion, 20)
            }
            21 -> {
                ScopedTaskLambda(captured as ProviderHolder, completion, 21)
            }
            22 -> {
                ScopedTaskLambda(captured as LinearGradientSpec, completion, 22)
            }
            23 -> {
                ScopedTaskLambda(captured as Resolver, completion, 23)
            }
            24 -> {
                ScopedTaskLambda(captured as ProviderHolder, completion, 24)
            }
            25 -> {
                ScopedTaskLambda(captured as TourSyncService, completion, 25)
            }
            26 -> {
                ScopedTaskLambda(captured as ScheduledJob, completion, 26)
            }
            27 -> {
                ScopedTaskLambda(captured as StatusPoller, completion, 27)
            }
            28 -> {
                ScopedTaskLambda(captured as CacheCleaner, completion, 28)
            }
            else -> {
                // Any index without its own branch, including 14, produces an instance with index
                // 29 and a ComposeTabHolder cast. For example, dispatchIndex 14 yields a lambda
                // that runs the cut-text body.
                ScopedTaskLambda(captured as ComposeTabHolder, completion, 29)
            }
        }
    }

    /**
     * Casts p1 to the type the index expects: Boolean for 11 and 21, ViewLifecycleHolder for 24,
     * and CoroutineScope otherwise. Only index 11 keeps the value, because create ignores value
     * for the others. The result of invokeSuspend is returned as is, so the caller sees either the
     * body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (dispatchIndex.toInt()) {
            10 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ScopedTaskLambda).invokeSuspend(Result.success(Unit))
                // Body 10 can only leave its loop by returning COROUTINE_SUSPENDED or by throwing,
                // so returning the marker here matches what invokeSuspend itself would return.
                COROUTINE_SUSPENDED
            }
            11 -> (create(p1 as Boolean, p2 as Continuation<Any?>) as ScopedTaskLambda).invokeSuspend(Result.success(Unit))
            21 -> (create(p1 as Boolean, p2 as Continuation<Any?>) as ScopedTaskLambda).invokeSuspend(Result.success(Unit))
            24 -> (create(p1 as ViewLifecycleHolder, p2 as Continuation<Any?>) as ScopedTaskLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ScopedTaskLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * A failed resumedWith is not thrown here. Its throwable is passed to
     * ResultChecks.createFailure, and each body calls ResultChecks.throwOnFailure on the value
     * before using it, so errors surface inside the body that was waiting.
     */
    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        val resumed: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        var result = resumed
        var out: Any? = null
        // Suspension is detected by identity (===) against this marker. An ordinary return value
        // never matches it.
        val suspended = COROUTINE_SUSPENDED
        when (dispatchIndex.toInt()) {
            0 -> {
                // Loads points of interest for the current map viewport and shows them as one
                // overlay. A fresh run fetches synchronously or suspends. A resumed run arrives
                // with the fetched list in result, and both paths meet at the mapping step below.
                val controller = captured as TourMapController
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val uiState = (controller.stateHolder as MapStateSource).viewportFlow().value as ViewportState
                    // Below zoom 1.0 nothing is fetched and the overlays are left unchanged. For
                    // example, a zoom of 0.5 returns Unit at once, while 1.0 and above go on to
                    // fetch.
                    if (uiState.zoomLevel() < 1.0) {
                        return Unit
                    }
                    val service = controller.poiService as RemoteTourService
                    val bounds = uiState.bounds
                    // toInt truncates, so a zoom of 12.7 asks fetchPage for level 12.
                    val zoom = uiState.zoomLevel().toInt()
                    // started is set before the suspending call, so a later resume takes the first
                    // branch and treats result as the fetched list.
                    started = true
                    result = service.fetchPage(bounds, zoom, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val kind = TourKind.Poi
                // Each PoiItem becomes a ClusterPoint keyed by its id as a string, with a click
                // action bound to the controller and the item. An empty list still produces an
                // overlay with no points.
                val points = (result as List<PoiItem>).map {
                    ClusterPoint(it.id.toString(), 2131231532, it.location, PoiClickAction(controller, it, 19))
                }
                val overlay = PieSpec("poiOverlay", kind, points, OverlayClickAction(controller, 13), 48)
                (controller.overlays as enh).setValue(listOf(overlay))
                return Unit
            }
            1 -> {
                // Waits for refreshResults to finish. Its return value is discarded and the body
                // always ends with Unit.
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val recordTourUiEventsUseCase = captured as SearchResultsRepository
                    started = true
                    if (recordTourUiEventsUseCase.refreshResults(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                // Registers a collector for purchase updates and returns COROUTINE_SUSPENDED on
                // the first pass whatever observe returns. Completion therefore depends on observe
                // resuming this continuation, after which the body yields Unit.
                val productionBillingController = captured as ProductionBillingController
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        out = Unit
                    } else {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val updates = productionBillingController.billingClient.purchaseUpdates()
                    val collector = PurchaseUpdateCollector(productionBillingController)
                    started = true
                    updates.observe(collector, this)
                    out = suspended
                }
                return out
            }
            3 -> {
                // Collects the tour list's item flow with a ReferenceBase action bound to the
                // list. The body completes only when collectWith returns, so for an endless flow
                // it stays suspended.
                val tourList = captured as TourList
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val items = tourList.source.items as ItemFlow
                    val action = ReferenceBase(tourList, null, 3)
                    started = true
                    if (CoroutineUtils.collectWith(items, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                // The prompt is recorded as shown before the LATER action is submitted. On resume
                // only the failure check runs, so recordPromptShown is not repeated.
                val ratingActivity = captured as RatingActivity
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    ratingActivity.ratingRepository.recordPromptShown()
                    val repository = ratingActivity.ratingRepository
                    started = true
                    if (repository.submitAction(RatingAction.LATER, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                // Reads the current usage count, possibly suspending, and stores it as the last
                // rating request in preferences.
                val repo = captured as RatingRepositoryHolder
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val counter = repo.usageCounter
                    val usageStat = UsageStat.DailyAppUsage
                    started = true
                    result = counter.currentCount(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // The count may arrive as any Number and is truncated to Int. For example, a Long
                // 7 becomes 7.
                val intValue = (result as Number).toInt()
                val preferences = repo.preferences.value as SharedPreferences
                val editor = preferences.edit()
                editor.putInt("LastRatingRequest", intValue)
                // commit writes synchronously on the current thread and its Boolean result is
                // ignored.
                editor.commit()
                return Unit
            }
            6 -> {
                // The analytics event is sent only after markShown completes, on either the
                // immediate or the resumed path.
                val feedbackData = captured as FeedbackData
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = feedbackData.ratingStore
                    started = true
                    if (store.markShown(this) === suspended) {
                        return suspended
                    }
                }
                // A null triggerEvent is sent as an empty string, so the map always carries the
                // "trigger_event" key.
                feedbackData.tracker.track(
                    AnalyticsEvent(
                        "rating_show",
                        mapOf("trigger_event" to (feedbackData.triggerEvent ?: ""))
                    )
                )
                return Unit
            }
            7 -> {
                // Waits until the provider's InstanceHolder is ready, then notifies the consumer.
                // A failed wait throws at throwOnFailure, so notifyReady is skipped.
                val photoFeatureHolder = captured as ProviderHolder
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = (photoFeatureHolder.provider as InstanceHolder)
                    started = true
                    if (ActivityExtKt.awaitReady(holder, this) === suspended) {
                        return suspended
                    }
                }
                (photoFeatureHolder.consumer as ReadyCallback).notifyReady()
                return Unit
            }
            8 -> {
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    // The recordings flow is adapted with argument 2 and collected into
                    // UnitSource.instance. Any non-suspended result is normalized to Unit before
                    // the check.
                    val adapted = AppUtils2.adapt((captured as RecordingHolder).recordings, 2)
                    started = true
                    val collected = adapted.collectInto(UnitSource.instance, this)
                    if ((if (collected !== suspended) Unit else collected) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Turns the gate's controller off and waits for that to complete before
                    // returning Unit.
                    val controller = (captured as SyncGate).controller
                    started = true
                    if (controller.setEnabled(false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                // Runs one sampling pass, then waits about one second. If delay returns without
                // suspending, the loop runs again right away. Otherwise the marker is returned,
                // and each resume re-enters here and runs one more pass. The body never returns
                // Unit. A failed resume, such as cancellation, is rethrown by throwOnFailure and
                // ends it.
                if (started && !started) {
                    Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return out
                }
                ResultChecks.throwOnFailure(result)
                val manager = captured as SessionManager
                do {
                    // Holding the manager's lock keeps the reset check, the record call and the
                    // snapshot update together as one step for other code that also locks the
                    // manager.
                    synchronized(manager) {
                        // A reset happens only once more than resetIntervalMillis has passed since
                        // lastResetAt. For example, with lastResetAt 0 and an interval of 60000, a
                        // pass at 60000 does not reset but a pass at 60001 does.
                        if (System.currentTimeMillis() - manager.lastResetAt > manager.resetIntervalMillis) {
                            manager.reset()
                        }
                        manager.record(manager.samples, manager.snapshot)
                        // The new snapshot is taken after record has used the previous one, so
                        // each pass records against the snapshot from the pass before.
                        manager.snapshot = SessionManager.snapshotOf(manager.samples)
                    }
                    started = true
                } while (DelayUtils.delay(1000L, this) !== suspended)
                return suspended
            }
            11 -> {
                // started holds the Boolean passed through create, read before the failure check.
                // This body never suspends and returns Unit right after sending the sheet command.
                val arg = started
                ResultChecks.throwOnFailure(result)
                (captured as RoutingFragment).bottomSheet(SheetCommand(4, arg))
                return Unit
            }
            12 -> {
                // Returns whatever handler.load returns. That is either its value, handed to the
                // caller unchanged, or the suspension marker. After a resume, the resumed value
                // itself is returned.
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    }
                    else {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                }
                else {
                    ResultChecks.throwOnFailure(result)
                    val handler = captured as ErrorHandler2
                    started = true
                    result = handler.load(this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            13 -> {
                // The button text is set before blinkSos starts, so it is already changed while
                // the blinking runs. A resume only checks for failure.
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sosFragment = captured as SOSFragment
                    started = true
                    (sosFragment.binding.sosButton as MaterialButton).setText(2132017549)
                    if (sosFragment.blinkSos(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            15 -> {
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Waits for the holder's api to refresh. Any value it returns is discarded.
                    val api = (captured as ActivityApiHolder).api
                    started = true
                    if (api.refresh(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                // Waits for the first value from the filter-state flow wrapped by FlowOperator,
                // then applies the default filter only if none is selected yet.
                val mapViewModel = captured as MapViewModel
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val operator = FlowOperator(mapViewModel.filterSource.state, 1)
                    started = true
                    if (BitFlags.awaitFirst(operator, this) === suspended) {
                        return suspended
                    }
                }
                // An existing selection is kept as is. The default is applied only when
                // selectedFilter is null.
                if (mapViewModel.selectedFilter.value != null) {
                    return Unit
                }
                // The default filter is cast to FilterSetModel, so a null default at this point
                // throws.
                mapViewModel.applyFilter((mapViewModel.defaultFilter.value as FilterSetModel))
                return Unit
            }
            17 -> {
                // Runs the location check, possibly suspending. A true result ends the body with
                // no further action.
                val model = captured as SearchViewModel2
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val checker = model.locationChecker
                    started = true
                    result = checker.check(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                if ((result as Boolean)) {
                    return Unit
                }
                // Reached only when the check returned false. The prompt flag is then set through
                // m with a null first argument.
                model.showPrompt.m(null, true)
                return Unit
            }
            18 -> {
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Waits for the startup task to finish. Its return value is ignored.
                    val task = captured as StartupTask
                    started = true
                    if (task.execute(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            19 -> {
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Saves ReadyState.INITIAL to the updater's settings store and finishes once
                    // the save completes.
                    val settings = (captured as StatusUpdater).settings
                    val state = ReadyState.INITIAL
                    started = true
                    if (settings.store.save(state, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            20 -> {
                // Shows a confirmation dialog and, only when the user confirms, requests the
                // fragment's permissions.
                val fragment = captured as BluetoothPermissionFragment
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The dialog is created but not shown here. awaitConfirmation receives it
                    // together with two button labels and resumes this body with a Boolean.
                    val dialog = MaterialAlertDialogBuilder(fragment.requireContext(), 0).apply {
                        setTitle(2132019743)
                        setMessage(fragment.messageResId)
                    }.create()
                    started = true
                    result = DialogUtils.awaitConfirmation(dialog, 2132017439, 2132017443, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                if ((result as Boolean)) {
                    // The permission list is copied into an array for the launcher. A false result
                    // skips the request and ends with Unit.
                    fragment.permissionLauncher.request(fragment.permissions.toTypedArray())
                }
                return Unit
            }
            21 -> {
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Runs the sync trigger held by the ProviderHolder's consumer. The Boolean
                    // argument given to invoke is not available here.
                    val trigger = (captured as ProviderHolder).consumer as SyncTrigger
                    started = true
                    if (trigger.trigger(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            22 -> {
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Animates the spec's animatable toward 1.0f with the spec's animation
                    // settings. The body finishes when the animation call returns or resumes.
                    val spec = captured as LinearGradientSpec
                    started = true
                    val animated = AnimatableHolder.animateTo(spec.animatable, 1.0f, spec.animationSpec, null, null, this, 12)
                    if ((if (animated !== suspended) Unit else animated) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            23 -> {
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Waits for the resolver to finish. Its result is discarded.
                    val resolver = captured as Resolver
                    started = true
                    if (resolver.resolve(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            24 -> {
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Refreshes the consumer of the ProviderHolder. The ViewLifecycleHolder passed
                    // to invoke is not kept by create.
                    val refresher = (captured as ProviderHolder).consumer as Refresher
                    started = true
                    if (refresher.refresh(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            25 -> {
                // Pushes tours through the first registered pusher and returns the push outcome as
                // a Result, not as Unit.
                val syncService = captured as TourSyncService
                val outcome: Result<Unit>
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result as Result<Unit>
                    TourSyncService.logResult(outcome, "Push tours")
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With no pusher registered, the body returns Result.success(Unit) without
                    // suspending and without logging.
                    val pusher = syncService.pushers.firstOrNull() as TourPusher?
                    if (pusher == null) {
                        outcome = Result.success(Unit)
                    } else {
                        started = true
                        // Only the first pusher is used, even when the list holds more. The
                        // outcome is logged under "Push tours" on both the immediate and the
                        // resumed path.
                        val pushed = pusher.push(this)
                        if (pushed === suspended) {
                            return suspended
                        }
                        outcome = pushed as Result<Unit>
                        TourSyncService.logResult(outcome, "Push tours")
                    }
                }
                return outcome
            }
            26 -> {
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Waits for the scheduled job's perform call and then ends with Unit.
                    val job = captured as ScheduledJob
                    started = true
                    if (job.perform(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            27 -> {
                val statusPoller = captured as StatusPoller
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The counter starts at 0 and is set to 1 before the producer is built, so the
                    // producer sees 1 as its starting value.
                    val counter = CounterHolder(0).apply {
                        value = 1
                    }
                    // Builds a channelFlow from a CountingProducer bound to the poller and
                    // counter. It is collected by a MultiCaseSuspendLambda with index 4, and the
                    // body completes when that collection returns.
                    val producer = channelFlow(CountingProducer(statusPoller, counter, 6))
                    val action = MultiCaseSuspendLambda(statusPoller, null, 4)
                    started = true
                    if (CoroutineUtils.collectWith(producer, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            28 -> {
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Runs a ScopeBlockLambda bound to the cleaner through lj3.c. A non-suspended
                    // result is normalized to Unit.
                    val cleaner = captured as CacheCleaner
                    started = true
                    val scoped = lj3.c(ScopeBlockLambda(cleaner, null, 21), this)
                    if ((if (scoped !== suspended) Unit else scoped) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Cuts the current selection from the text field, updates the field, and copies
                // the cut text to the clipboard when one is available.
                val composeTabHolder = captured as ComposeTabHolder
                var cutText: AnnotatedString? = null
                if (started) {
                    if (!started) {
                        Logger3.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Cuts the selected text: keeps what surrounds the selection and collapses the cursor to its start.
                    if (!(composeTabHolder.currentValue().selection.collapsed
                                || !composeTabHolder.isEditable()
                                || composeTabHolder.visualTransformation is PasswordMaskTransformation)
                    ) {
                        // The cut is skipped when the selection is collapsed, the field is not
                        // editable, or a PasswordMaskTransformation is applied. In those cases
                        // cutText and out stay null.
                        cutText = AbstractItemList.selectedText(composeTabHolder.currentValue())
                        out = cutText
                        val a2 = AbstractItemList.textBefore(composeTabHolder.currentValue(), composeTabHolder.currentValue().annotatedText.text.length)
                        val a3 = AbstractItemList.textAfter(composeTabHolder.currentValue(), composeTabHolder.currentValue().annotatedText.text.length)
                        val y = AnnotatedTextBuilder(a2).also { it.append(a3) }.build()
                        // selection.min is the smaller end of the selection. For example, a
                        // selection dragged from 8 back to 3 gives 3, and the new value's cursor
                        // is the empty range 3..3.
                        val g = composeTabHolder.currentValue().selection.min
                        ComposeTabHolder.createValue(y, RangeUtils.range(g, g)).let {
                            composeTabHolder.onValueChange.invoke(it)
                        }
                        // After the new value is sent through onValueChange, handles are hidden
                        // and the field state is marked changed.
                        composeTabHolder.setHandleState(TouchState.None)
                        composeTabHolder.fieldState.changed = true
                    }
                    // out is non-null only after a cut. With nothing cut, the body returns before
                    // touching the clipboard.
                    if (out == null) {
                        return Unit
                    }
                    val clipboard = composeTabHolder.clipboard
                    // Without a clipboard the text is still removed from the field but not copied
                    // anywhere.
                    if (clipboard != null) {
                        val entry = GeometryUtils.toClipEntry(cutText)
                        // started is set only on this path, just before the possibly suspending
                        // clipboard write. A resume then runs only the failure check and returns
                        // Unit.
                        started = true
                        if (clipboard.setEntry(entry) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
        }
    }

}
