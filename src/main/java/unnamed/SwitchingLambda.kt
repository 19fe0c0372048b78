/*
 * Dispatches each invoke on caseIndex to one of 21 numbered behaviours, 0 to 20, or to a
 * sheet-closing branch for any other value. Each branch treats the four captures and the input as
 * whatever types it casts them to. Secondary constructors arrange typed arguments into the capture
 * slots in the order their case reads them, and three of them fix the case at 11, 12 or 13. Most
 * branches write into captured state holders, call captured callbacks, or start work through
 * TaskLauncher.start in a captured coroutine scope. Handled inputs yield Unit, cases 6 and 14
 * return the object they create, and event kinds a branch does not list call WhenGuard.unmatched()
 * and yield null.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.brinefen.tour.elevationGraph.ui.ElevationGraphStateHolder
import com.google.android.filament.ColorGrading
import com.google.android.filament.Skybox
import com.google.ar.core.Session
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * One shared lambda body for several call sites; [caseIndex] selects which behaviour runs
 * and the four captures hold that call site's values.
 */
class SwitchingLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val caseIndex: Byte,
) : (Any?) -> Any? {
    /**
     * Places busyState, controller, scope and resultState in slots one to four, the order in which
     * case 11 casts them, and fixes the case at 11.
     */
    constructor(
        scope: CoroutineScope?,
        sheet: ConfirmSheet?,
        busyState: WritableValue?,
        controller: ConfirmController?,
        resultState: WritableValue?,
    ) : this(busyState, controller, scope, resultState, 11)

    /**
     * Swaps scale and scope so that case 12 finds the coroutine scope in the third slot and the
     * scale box in the fourth.
     */
    constructor(
        overrideState: WritableValue?,
        clock: TransitionClock?,
        scale: FloatBox?,
        scope: CoroutineScope?,
    ) : this(overrideState, clock, scope, scale, 12)

    /**
     * Moves the scope into the third slot, where cases 0, 4, 5 and 17 read it, while the case
     * number stays chosen by the caller.
     */
    constructor(
        firstCapture: Any?,
        scope: CoroutineScope?,
        secondCapture: Any?,
        fourthCapture: WritableValue?,
        caseIndex: Byte,
    ) : this(firstCapture, secondCapture, scope, fourthCapture, caseIndex)

    /**
     * Fixes the case at 13 and stores the measurer in the fourth slot, after sizes, counter and
     * lines, matching the casts in that branch.
     */
    constructor(
        sizes: ArrayList<*>?,
        counter: IntBox?,
        lines: List<*>?,
        lineIndex: Int,
        measurer: ListMeasurer?,
    ) : this(sizes, counter, lines, measurer, 13)

    /**
     * Because every branch casts with as, a capture or input of another type, or null where a
     * non-null type is cast, makes the call throw instead of returning.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex.toInt()) {
            // Case 0: for a PickedAction the payload always reaches the consumer, but a TargetJob
            // starts only if the target state currently holds an ActiveTarget.
            0 -> {
                val consumer = firstCapture as PayloadConsumer
                val targetState = secondCapture as ReadableValue
                val scope = thirdCapture as CoroutineScope?
                val controller = fourthCapture as TargetController?
                val action = input as PickAction
                if (action is PickedAction) {
                    consumer.consume(action.payload)
                    val target = targetState.getValue() as ActiveTarget?
                    if (target != null) {
                        // The job receives the controller, the target just read and the whole
                        // action, and runs in the captured scope, which may be null.
                        TaskLauncher.start(scope, null, null, TargetJob(2, null, controller, target, action), 3)
                    }
                    Unit
                } else {
                    WhenGuard.unmatched()
                    null
                }
            }

            // Case 1: handles one animation frame; the current value goes through animated.coerce,
            // and when that changes it the frame writes the coerced value back and ends the
            // animation.
            1 -> {
                val animated = firstCapture as AnimatedValue
                val target = secondCapture as TargetState
                val onUpdate = thirdCapture as ((Any?) -> Any?)?
                val changed = fourthCapture as BooleanBox
                val tick = input as AnimationTick
                AnimationSupport.bind(tick, animated.state)
                val current = tick.currentValue
                val coerced = animated.coerce(current.getValue())
                // The comparison uses a fresh read of the current value, so this branch runs only
                // when coerce returned something different.
                if (coerced != current.getValue()) {
                    // Both holders receive the coerced value before onUpdate runs, so the callback
                    // already observes it.
                    animated.state.holder.setValue(coerced)
                    target.holder.setValue(coerced)
                    onUpdate?.invoke(animated)
                    // Only this coercing path stops the tick and sets changed to true; the else
                    // path leaves both untouched and just reports the frame.
                    tick.stop()
                    changed.value = true
                } else {
                    onUpdate?.invoke(animated)
                }
                Unit
            }

            // Case 2: the Session input is only type-checked; scene setup with the skybox and both
            // states runs only once hostState holds a SceneHost, otherwise the call does nothing.
            2 -> {
                val hostState: ReadableValue = firstCapture as WritableValue
                val skybox = secondCapture as Skybox?
                val primaryState = thirdCapture as WritableValue?
                val secondaryState = fourthCapture as WritableValue?
                input as Session
                val host = hostState.getValue() as SceneHost?
                if (host != null) {
                    SceneSetup.apply(host, skybox, primaryState, secondaryState)
                }
                Unit
            }

            // Case 3: records the new SceneHost and a SceneBinding built from the context and that
            // host, then applies the captured colour grading to the host's view.
            3 -> {
                val context = firstCapture as Context?
                val grading = secondCapture as ColorGrading?
                val hostState = thirdCapture as WritableValue
                val bindingState = fourthCapture as WritableValue
                val host = input as SceneHost
                hostState.setValue(host)
                bindingState.setValue(SceneBinding(context, host))
                host.getView().setColorGrading(grading)
                Unit
            }

            // Case 4: the scope is read from the third slot, and the binding of scope, handle and
            // activity is stored before onReady receives the handle, so onReady can already read
            // it through bindingState.
            4 -> {
                val activity = firstCapture as Activity?
                val scope = thirdCapture as CoroutineScope?
                val onReady = secondCapture as (Any?) -> Any?
                val bindingState = fourthCapture as WritableValue
                val handle = input as ResultLauncherHandle
                bindingState.setValue(ResultLauncherBinding(scope, handle, activity))
                onReady.invoke(handle)
                Unit
            }

            // Case 5: only SubmitClicked starts work; a SubmitTask built from the source is
            // wrapped with both states in a SubmitFlow and launched in the scope.
            5 -> {
                val source = firstCapture as SubmitSource?
                val scope = thirdCapture as CoroutineScope?
                val primaryState = secondCapture as WritableValue?
                val secondaryState = fourthCapture as WritableValue?
                val event = input as SubmitEvent
                if (event == SubmitClicked.instance) {
                    val task = SubmitTask(source, null, 0)
                    TaskLauncher.start(scope, null, null, SubmitFlow(primaryState, task, secondaryState, null), 3)
                    Unit
                } else {
                    WhenGuard.unmatched()
                    null
                }
            }

            // Case 6: an effect body that opens a session only for an attached node, yet returns
            // SimpleDisposable(1) in both cases.
            6 -> {
                val node = firstCapture as SessionNode
                val registry = secondCapture as SessionRegistry
                val config = thirdCapture as SessionConfig?
                val sessionInput = fourthCapture as SessionInput?
                input as EffectScope?
                if (node.isAttached()) {
                    val owner = node.owner
                    val firstContext = node.firstContext
                    val secondContext = node.secondContext
                    // The box starts at 0 and is handed to the callback before any session exists;
                    // it receives the session only after engine.open has returned.
                    val sessionRef = ObjectBox(0)
                    val callback = SessionCallback(owner, firstContext, sessionRef, 12)
                    val engine = registry.engine
                    engine.open(config, sessionInput, callback, secondContext)
                    val session = ActiveSession(registry, engine)
                    // The same ActiveSession is published to the registry, then to the callback's
                    // box, then to the node.
                    registry.current.set(session)
                    sessionRef.value = session
                    node.activeSession = session
                }
                SimpleDisposable(1)
            }

            // Case 7: drives a picker dialog; openState tracks whether it is shown, and
            // selectionState holds the edited selection until confirm or clear reports it through
            // onChange.
            7 -> {
                val form = firstCapture as EntryForm?
                val onChange = secondCapture as (Any?) -> Any?
                val openState = thirdCapture as WritableValue
                val selectionState = fourthCapture as WritableValue
                val event = input as PickerEvent
                if (event == PickerOpened.instance) {
                    openState.setValue(true)
                } else if (event == PickerDismissed.instance) {
                    // Dismissing discards edits by restoring the form's initial selection; form
                    // must be non-null here or the !! throws.
                    selectionState.setValue(form!!.initialSelection)
                    openState.setValue(false)
                } else if (event is PickerChanged) {
                    // A change is merged into the current selection rather than replacing it, so
                    // successive changes accumulate until confirm, dismiss or clear.
                    selectionState.setValue(
                        SelectionMerge.apply(event.change.value, selectionState.getValue() as SelectionValue?)
                    )
                } else if (event == PickerConfirmed.instance) {
                    // Confirming passes a copy of the form whose fifth argument is the edited
                    // selection, with every other optional argument null, and then closes the
                    // picker.
                    onChange.invoke(
                        EntryForm.copyWith(
                            form, null, null, null, null,
                            selectionState.getValue() as SelectionValue?, null, null, 111
                        )
                    )
                    openState.setValue(false)
                } else {
                    // An unknown event returns before the final Unit and leaves both states
                    // untouched.
                    if (event != PickerCleared.instance) {
                        WhenGuard.unmatched()
                        return null
                    }
                    // Clearing empties the edit state and reports a copy built with null in every
                    // optional argument.
                    selectionState.setValue(null)
                    onChange.invoke(EntryForm.copyWith(form, null, null, null, null, null, null, null, 111))
                    openState.setValue(false)
                }
                Unit
            }

            // Case 8: stores the chosen item as an ItemChoice through ChoiceUpdates, then resets
            // both other states to null.
            8 -> {
                val target = firstCapture as ChoiceTarget?
                val choiceState = secondCapture as WritableValue?
                val primaryState = thirdCapture as WritableValue
                val secondaryState = fourthCapture as WritableValue
                val item = input as ChosenItem
                ChoiceUpdates.store(choiceState, target, ItemChoice(item))
                primaryState.setValue(null)
                secondaryState.setValue(null)
                Unit
            }

            // Case 9: mirrors elevation-graph selections into pointState and rangeState and sends
            // the matching highlight to the graph.
            9 -> {
                val graph: GraphEventSink = firstCapture as ElevationGraphStateHolder
                val profile = secondCapture as ElevationProfile
                val indexByPoint = profile.indexByPoint
                val pointState = thirdCapture as WritableValue
                val rangeState = fourthCapture as WritableValue
                val selection = input as GraphSelection
                if (selection is PointSelected) {
                    val point = selection.point
                    pointState.setValue(point)
                    // A null point still lands in pointState and is sent as HighlightPoint(null);
                    // otherwise its latitude and longitude become a GeoPoint.
                    var highlighted: GeoPoint? = null
                    if (point != null) {
                        highlighted = GeoPoint(point.latitude, point.longitude)
                    }
                    graph.dispatch(HighlightPoint(highlighted))
                } else if (selection is RangeSelected) {
                    val end = selection.end
                    val start = selection.start
                    rangeState.setValue(Pair(start, end))
                    // The end index is looked up only once the start is found; if either point is
                    // missing from indexByPoint, the range highlight receives the empty list.
                    val startIndex = indexByPoint[start] as Int?
                    val list: List<*>
                    if (startIndex != null) {
                        val endIndex = indexByPoint[end] as Int?
                        if (endIndex != null) {
                            // Points between both selected ends, inclusive, in profile order.
                            val section = profile.points.subList(
                                Math.min(startIndex, endIndex),
                                Math.max(startIndex, endIndex) + 1
                            )
                            // Example: start index 7 and end index 3 give subList(3, 8), five
                            // points, each converted from its ProfilePoint into a GeoPoint in
                            // profile order.
                            val points = ArrayList<Any?>(CollectionSizes.sizeOrDefault(section, 10))
                            list = points
                            for (entry in section) {
                                // Each section entry must be an IndexedPoint wrapping a
                                // ProfilePoint, or the cast throws.
                                val point = (entry as IndexedPoint).item as ProfilePoint
                                points.add(GeoPoint(point.latitude, point.longitude))
                            }
                        } else {
                            list = EmptyListHolder.instance
                        }
                    } else {
                        list = EmptyListHolder.instance
                    }
                    graph.dispatch(HighlightRange(list))
                } else if (selection == SelectionCleared.instance) {
                    // Clearing resets only the range state and sends null, unlike the empty list
                    // sent for an unresolved range; pointState keeps its value.
                    rangeState.setValue(null)
                    graph.dispatch(HighlightRange(null))
                } else {
                    if (selection != SelectionReset.instance) {
                        WhenGuard.unmatched()
                        return null
                    }
                    // Reset only tells the graph to drop its highlight and leaves both states
                    // unchanged.
                    graph.dispatch(ClearHighlight.instance)
                }
                Unit
            }

            // Case 10: routes friends-screen actions; the view model supplies the search field,
            // the mode and the events, and knownIds limits which users can be opened.
            10 -> {
                val viewModel = firstCapture as FriendsViewModel
                val searchField = viewModel.searchField
                val modeState = viewModel.mode
                val events = viewModel.events
                val callbacks = secondCapture as FriendsCallbacks
                val knownIds = thirdCapture as Set<Any?>
                val loggedIn: ReadableValue = fourthCapture as WritableValue
                val action = input as FriendsAction
                if (action == FriendsCommand.back) {
                    // Back depends on the mode's ordinal: 0 sends NavigateBack, 1 returns to
                    // FriendsOverview and clears the search field, and any other ordinal is
                    // unmatched.
                    val ordinal = (modeState.getValue() as FriendsMode).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            WhenGuard.unmatched()
                            return null
                        }
                        modeState.setValue(FriendsMode.FriendsOverview)
                        SearchFields.clear(searchField)
                    } else {
                        events.send(NavigateBack.instance)
                    }
                } else {
                    val searchClicked = action == FriendsCommand.searchClicked
                    // The LoginRequired event is read once; search and invite send it when
                    // loggedIn is false, and loginClicked always sends it.
                    val loginRequired = LoginRequired.instance
                    if (searchClicked) {
                        // loggedIn must hold a non-null Boolean; false sends LoginRequired instead
                        // of changing the mode.
                        if (loggedIn.getValue() as Boolean) {
                            modeState.setValue(FriendsMode.Search)
                            // The search event is tracked only once per view model.
                            if (!viewModel.searchTracked) {
                                viewModel.searchTracked = true
                                viewModel.analytics.track(AnalyticsEvent("friends_search"))
                            }
                        } else {
                            events.send(loginRequired)
                        }
                    } else if (action == FriendsCommand.inviteClicked) {
                        if (loggedIn.getValue() as Boolean) {
                            callbacks.onInvite.invoke(InviteRequest.instance)
                        } else {
                            events.send(loginRequired)
                        }
                    } else if (action == FriendsCommand.searchClosed) {
                        modeState.setValue(FriendsMode.FriendsOverview)
                        SearchFields.clear(searchField)
                    } else if (action is AcceptRequestAction) {
                        // Friend operations differ only in the last FriendOperationTask argument,
                        // send 0, decline 1, accept 2, remove 3 and cancel 4, and each runs in the
                        // view model's scope.
                        val userId = action.userId
                        TaskLauncher.start(viewModel.viewModelScope, null, null, FriendOperationTask(viewModel, userId, null, 2), 3)
                    } else if (action is SendRequestAction) {
                        val userId = action.userId
                        TaskLauncher.start(viewModel.viewModelScope, null, null, FriendOperationTask(viewModel, userId, null, 0), 3)
                    } else if (action is DeclineRequestAction) {
                        val userId = action.userId
                        TaskLauncher.start(viewModel.viewModelScope, null, null, FriendOperationTask(viewModel, userId, null, 1), 3)
                    } else if (action is CancelRequestAction) {
                        val userId = action.userId
                        TaskLauncher.start(viewModel.viewModelScope, null, null, FriendOperationTask(viewModel, userId, null, 4), 3)
                    } else if (action is UserClicked) {
                        val userId = action.userId
                        // A click on a user id outside knownIds sends nothing.
                        if (knownIds.contains(userId)) {
                            events.send(ShowUser(userId))
                        }
                    } else if (action is UserNameClicked) {
                        val userId = action.userId
                        if (knownIds.contains(userId)) {
                            val displayName = action.displayName
                            events.send(ShowUserNamed(userId, displayName))
                        }
                    } else if (action is RemoveFriendAction) {
                        val userId = action.userId
                        TaskLauncher.start(viewModel.viewModelScope, null, null, FriendOperationTask(viewModel, userId, null, 3), 3)
                    } else if (action == FriendsCommand.refreshRequested) {
                        val refreshJob = viewModel.refreshJob
                        // The previous refresh job is stopped before the new one is stored, so the
                        // view model keeps a reference only to the latest refresh.
                        refreshJob?.stop(null)
                        viewModel.refreshJob = TaskLauncher.start(
                            viewModel.viewModelScope, null, null, FriendsRefreshTask(viewModel, null, 1), 3
                        )
                    } else {
                        if (action != FriendsCommand.loginClicked) {
                            WhenGuard.unmatched()
                            return null
                        }
                        events.send(loginRequired)
                    }
                }
                // Every handled action reaches this Unit; unmatched ones have already returned
                // null.
                Unit
            }

            // Case 11: accept sets busy to true before launching ConfirmTask, which also receives
            // busyState; dismiss launches DismissTask and leaves busy as it is.
            11 -> {
                val scope = thirdCapture as CoroutineScope?
                val busyState = firstCapture as WritableValue
                val controller = secondCapture as ConfirmController?
                val event = input as ConfirmEvent
                if (event == ConfirmAccepted.instance) {
                    busyState.setValue(true)
                    TaskLauncher.start(scope, null, null, ConfirmTask(controller, busyState, null, 17), 3)
                } else {
                    if (event != ConfirmDismissed.instance) {
                        WhenGuard.unmatched()
                        return null
                    }
                    TaskLauncher.start(scope, null, null, DismissTask(controller, null, 1), 3)
                }
                Unit
            }

            // Case 12: a per-frame clock for a group of animations; the input is the frame time,
            // and overrideState may supply a state whose number replaces it as the current time.
            12 -> {
                val overrideState: ReadableValue = firstCapture as WritableValue
                val clock = secondCapture as TransitionClock
                val scale = fourthCapture as FloatBox
                val scope = thirdCapture as CoroutineScope
                val frameTime = input as Long
                val override = overrideState.getValue() as ReadableValue?
                val now = if (override != null) (override.getValue() as Number).toLong() else frameTime
                val startTime = clock.startTime
                val animations = clock.animations
                // A new clock or a changed duration scale restarts every animation from this frame.
                if (startTime == Long.MIN_VALUE || scale.value != AnimationSupport.durationScale(scope.coroutineContext)) {
                    // Long.MIN_VALUE in startTime marks a clock that has not run yet; the restart
                    // flags make each animation take a new start offset the next time it is
                    // sampled.
                    clock.startTime = frameTime
                    val items = animations.items
                    val count = animations.size
                    for (index in 0 until count) {
                        (items[index] as RunningAnimation).restart = true
                    }
                    // The scale is read again from the coroutine context and cached, so later
                    // frames can detect a change.
                    scale.value = AnimationSupport.durationScale(scope.coroutineContext)
                }
                val durationScale = scale.value
                if (durationScale == 0.0f) {
                    // Animations are disabled: jump straight to the target values.
                    val items = animations.items
                    val count = animations.size
                    for (index in 0 until count) {
                        val animation = items[index] as RunningAnimation
                        val target = animation.spec.target
                        // Each animation is set to its target and flagged to restart, and
                        // clock.running is not updated on this path.
                        animation.current.setValue(target)
                        animation.restart = true
                    }
                } else {
                    // Scaling divides elapsed clock time: with now minus startTime equal to 500
                    // and durationScale 2.0, playTime is 250.
                    val playTime = ((now - clock.startTime) / durationScale).toLong()
                    val items = animations.items
                    val count = animations.size
                    var allFinished = true
                    for (index in 0 until count) {
                        val animation = items[index] as RunningAnimation
                        var finished = animation.finished
                        if (!finished) {
                            // tracker.active is set to false for every unfinished animation before
                            // it is sampled.
                            animation.tracker.active.setValue(false)
                            if (animation.restart) {
                                animation.restart = false
                                // A restarted animation takes the current playTime as its offset,
                                // so its elapsed time is 0 on this frame.
                                animation.startOffset = playTime
                            }
                            val elapsed = playTime - animation.startOffset
                            val value = animation.spec.valueAt(elapsed)
                            animation.current.setValue(value)
                            finished = animation.spec.isFinishedAt(elapsed)
                            // Once finished, an animation is skipped on every later frame and
                            // keeps its last value; setting restart alone does not clear finished.
                            animation.finished = finished
                        }
                        if (!finished) {
                            allFinished = false
                        }
                    }
                    // running stays true while at least one animation is unfinished.
                    clock.running.setValue(!allFinished)
                }
                Unit
            }

            // Case 13: sums the main-axis sizes of one measured line's items, appends the sum to
            // sizes and advances counter.
            13 -> {
                val sizes = firstCapture as MutableList<Any?>?
                val counter = secondCapture as IntBox
                val lines = thirdCapture as List<*>
                val measurer = fourthCapture as ListMeasurer
                val line = input as MeasuredLine
                val count = line.itemCount()
                var total = 0
                // Each packed size holds the width in the high and the height in the low 32 bits.
                for (index in 0 until count) {
                    // Example: a packed size of 0x0000006400000032 holds width 100 and height 50,
                    // adding 50 for Vertical and 100 for any other orientation.
                    total += (if (measurer.orientation == LayoutAxis.Vertical) line.sizeAt(index) and 0xffffffffL else line.sizeAt(index) shr 32).toInt()
                }
                // A null sizes list skips recording, while the counter still advances.
                sizes?.add(total)
                // counter grows by one per call and stops changing once it equals lines.size.
                if (counter.value != lines.size) {
                    counter.value++
                }
                Unit
            }

            // Case 14: registers an active ItemRegistration carrying key, handler and owner on the
            // host, and returns a BoundDisposable tied to that host.
            14 -> {
                val host = firstCapture as RegistrationHost
                val key = secondCapture as ItemKey?
                val handler = thirdCapture as ItemHandler?
                val owner = fourthCapture as ItemOwner?
                input as EffectScope?
                val registration = ItemRegistration()
                registration.key = key
                registration.handler = handler
                registration.owner = owner
                registration.active = true
                host.registration = registration
                BoundDisposable(host, 14)
            }

            // Case 15: feeds an animation's progress into a scroll consumer as deltas; consumed
            // holds the total applied so far.
            15 -> {
                val consumed = firstCapture as FloatBox
                val consumer = secondCapture as ScrollConsumer
                val context = thirdCapture as ScrollContext?
                val shouldStop = fourthCapture as StopCondition
                val tick = input as AnimationTick
                // Example: consumed 30 and a current value of 50 give a delta of 20; consuming all
                // 20 moves consumed to 50, while consuming 15 leaves 5 and stops the tick.
                val delta = (tick.currentValue.getValue() as Number).toFloat() - consumed.value
                if (!FloatChecks.isNearZero(delta)) {
                    // Stop as soon as part of the delta could not be consumed.
                    if (!FloatChecks.isNearZero(delta - consumer.consume(context, delta))) {
                        tick.stop()
                        // Returning here skips the update of consumed, so the partly consumed
                        // delta is not added to the total.
                        return Unit
                    }
                    consumed.value += delta
                }
                // The stop condition sees the updated total and is checked even when the delta was
                // near zero.
                if (shouldStop.invoke(consumed.value) as Boolean) {
                    tick.stop()
                }
                Unit
            }

            // Case 16: marks the navigation as handled before calling navigateTo with the captured
            // destination and arguments, the input options and an empty list.
            16 -> {
                val handled = firstCapture as BooleanBox
                val navigator = secondCapture as RouteNavigator
                val destination = thirdCapture as RouteDestination?
                val arguments = fourthCapture as Bundle?
                val options = input as RouteOptions
                handled.value = true
                navigator.navigateTo(destination, arguments, options, EmptyListHolder.instance)
                Unit
            }

            // Case 17: a request shows RequestingPermission; a grant or an answer both return to
            // Idle and launch PermissionFollowUp with the grant flag, which is true for a grant
            // and the inverse of refused for an answer.
            17 -> {
                val statusState = firstCapture as WritableValue
                val scope = thirdCapture as CoroutineScope?
                val controller = secondCapture as PermissionController?
                val resultState = fourthCapture as WritableValue?
                val event = input as PermissionEvent
                if (event == PermissionRequested.instance) {
                    statusState.setValue(PermissionStatus.RequestingPermission)
                } else if (event == PermissionGranted.instance) {
                    statusState.setValue(PermissionStatus.Idle)
                    TaskLauncher.start(scope, null, null, PermissionFollowUp(true, controller, resultState, null), 3)
                } else {
                    if (event !is PermissionAnswered) {
                        WhenGuard.unmatched()
                        return null
                    }
                    val granted = !event.refused
                    statusState.setValue(PermissionStatus.Idle)
                    TaskLauncher.start(scope, null, null, PermissionFollowUp(granted, controller, resultState, null), 3)
                }
                Unit
            }

            // Case 18: offline and service failures go to their own callbacks with a text from
            // ErrorTexts.describe and the resources, while a detailed failure's detail and a
            // message's payload both go to onDetail.
            18 -> {
                val onOffline = firstCapture as (Any?) -> Any?
                val resources = secondCapture as Resources?
                val onServiceError = thirdCapture as (Any?) -> Any?
                val onDetail = fourthCapture as (Any?) -> Any?
                val result = input as ResultEvent
                if (result is ResultFailure) {
                    val failure = result.failure
                    if (failure == OfflineFailure.instance) {
                        onOffline.invoke(ErrorTexts.describe(failure, resources))
                    } else if (failure is ServiceFailure) {
                        onServiceError.invoke(ErrorTexts.describe(failure, resources))
                    } else {
                        if (failure !is DetailedFailure) {
                            WhenGuard.unmatched()
                            return null
                        }
                        onDetail.invoke(failure.detail)
                    }
                } else {
                    if (result !is ResultMessage) {
                        WhenGuard.unmatched()
                        return null
                    }
                    onDetail.invoke(result.payload)
                }
                Unit
            }

            // Case 19: fills the builder with a header item for the title and subtitle, then adds
            // items.size entries keyed by ItemKeys and drawn by ItemContent with the renderer.
            19 -> {
                val items = firstCapture as List<*>
                val title = secondCapture as String?
                val subtitle = thirdCapture as String?
                val renderer = fourthCapture as ItemRenderer?
                val builder = input as ListContentBuilder
                val headerSpec = ItemSpec(4)
                val header = HeaderContent(title, subtitle, 16)
                builder.addItem(headerSpec, composableLambdaInstance(1038009764, true, header))
                val size = items.size
                val keys = ItemKeys(items, 0)
                val content = ItemContent(renderer, items, 3)
                val block = composableLambdaInstance(-1979858357, true, content)
                builder.addItems(size, keys, ListDefaults.contentType, block)
                Unit
            }

            // Case 20: starts the launcher matching the request; for a capture, the target is
            // stored before the capture launcher fires with the request's uri.
            20 -> {
                val galleryLauncher = firstCapture as LaunchTrigger
                val captureLauncher = secondCapture as LaunchTrigger
                val documentLauncher = thirdCapture as LaunchTrigger
                val targetState = fourthCapture as WritableValue
                val request = input as SourceRequest
                if (request == GalleryRequested.instance) {
                    galleryLauncher.fire(Unit)
                } else if (request is CaptureRequested) {
                    targetState.setValue(request.target)
                    captureLauncher.fire(request.uri)
                } else {
                    if (request != DocumentRequested.instance) {
                        WhenGuard.unmatched()
                        return null
                    }
                    documentLauncher.fire(Unit)
                }
                Unit
            }

            else -> {
                // Every caseIndex outside 0 to 20 lands here; onClose runs first, and the entry is
                // released whether or not the sheet closes.
                val onClose = firstCapture as () -> Any?
                val confirmClose = secondCapture as (() -> Any?)?
                val manager = thirdCapture as SheetManager
                val entry = fourthCapture as SheetEntry?
                val sheet = input as ClosableSheet
                onClose.invoke()
                // Without a confirmation callback the sheet always closes.
                if (if (confirmClose != null) confirmClose.invoke() as Boolean else true) {
                    sheet.close()
                }
                manager.release(entry)
                Unit
            }
        }
    }
}
