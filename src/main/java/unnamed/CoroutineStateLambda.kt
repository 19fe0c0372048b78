/*
 * Runs one of many small coroutine bodies picked by the kind byte, each acting on the receiver
 * cast to the type that kind expects. Most bodies have two phases. The first phase checks the
 * incoming result, sets the flag and makes one suspending call with this instance as continuation.
 * If that call returns COROUTINE_SUSPENDED the body returns it, and the later resume takes the
 * second phase, which raises any failure and finishes. invoke never runs the invoked instance
 * itself: it builds a fresh one through create and runs that, so each run starts with its own
 * flag.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.brinefen.tour.discovery.ui.collection.preview.DiscoveryCollectionPreviewFragment
import com.brinefen.tour.elevationGraph.ui.ElevationGraphStateHolder
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementBottomSheetFragment
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementViewModel
import java.time.ZonedDateTime
import java.util.Objects
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.drop
import androidx.lifecycle.Lifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Several suspend lambdas merged into one class; [kind] selects the body that runs.
 * [boolInvoke] is the captured flag for kinds 2, 25 and 28 and the "already started"
 * marker of the state machine for the others.
 */
class CoroutineStateLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
	val kind: Byte
	/**
	 * Each kind casts this to a different type, so pairing a receiver with the wrong kind throws
	 * ClassCastException on the first run.
	 */
	val receiver: Any?
	var boolInvoke: Boolean = false

	/**
	 * Fixes kind at 25 and stores the given flag, so create can copy both fields into a new
	 * instance.
	 */
	constructor(boolInvoke: Boolean, holder: ElevationGraphStateHolder, completion: Continuation<*>) : super(2, completion) {
		this.kind = 25
		this.boolInvoke = boolInvoke
		this.receiver = holder
	}

	/**
	 * boolInvoke starts false here, so bodies with a suspension point begin in their first phase.
	 */
	constructor(receiver: Any?, completion: Continuation<*>, kind: Byte) : super(2, completion) {
		this.kind = kind
		this.receiver = receiver
	}

	/**
	 * Returns a new instance per call, so one run never shares the flag of another. Kinds 2 and 28
	 * take their flag from value, which must be a Boolean or the cast throws; for example,
	 * create(true, c) for kind 28 yields an instance that later shows the view. Kind 25 copies
	 * this instance's flag and ignores value, and every other kind ignores value.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return when (kind.toInt()) {
			2 -> {
				val lambda = CoroutineStateLambda(receiver, completion, 2.toByte())
				lambda.boolInvoke = value as Boolean
				lambda
			}

			25 -> CoroutineStateLambda(boolInvoke, receiver as ElevationGraphStateHolder, completion)

			28 -> {
				val lambda = CoroutineStateLambda(receiver, completion, 28.toByte())
				lambda.boolInvoke = value as Boolean
				lambda
			}

			else -> CoroutineStateLambda(receiver, completion, kind)
		}
	}

	/**
	 * p2 is the caller's continuation. The new instance runs at once with a successful Unit, and
	 * its return value goes straight back to the caller: Unit, a body's result, or
	 * COROUTINE_SUSPENDED.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return when (kind.toInt()) {
			1 -> {
				// This body never returns normally, so the call always reports suspension.
				(create(p1, p2 as Continuation<Any?>) as CoroutineStateLambda).invokeSuspend(Result.success(Unit))
				COROUTINE_SUSPENDED
			}

			else -> (create(p1, p2 as Continuation<Any?>) as CoroutineStateLambda).invokeSuspend(Result.success(Unit))
		}
	}

	override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
	    // A failed resume is not thrown here but turned into a failure value, so it surfaces only
	    // where a body calls throwOnFailure.
	    val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
		val coroutineResult = COROUTINE_SUSPENDED
		var current: Any? = result
		// Stays null for bodies that return no value, which is what kind 21 returns when nothing
		// could be decoded.
		var outcome: Any? = null
		return when (kind.toInt()) {
			// Waits for the observer's ready signal, then launches two collectors in the
			// observer's scope and returns Unit without waiting for either flow.
			0 -> {
				val observer = receiver as StartupFlowObserver
				val scope = observer.scope as ObserverScope
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val readySignal = observer.readySignal
					// The flag is set before the suspending call, so if the call suspends, the
					// resume skips the wait and goes straight to launching; every other two-phase
					// kind uses the same order.
					this.boolInvoke = true
					if (AppExtensions.awaitReady(readySignal, this) == coroutineResult) {
						return coroutineResult
					}
				}
				// The source flow is transformed by a FlowStepLambda bound to the observer and
				// then passed through FlowOperators.distinct before each value reaches
				// FlowActionLambda variant 0.
				val sourceFlow = FlowOperators.distinct(FlowTransforms.transform(UiExtensions.asFlow(observer.source as SourceProvider), FlowStepLambda(null, observer, 0.toByte())))
				val sourceAction = FlowActionLambda(observer, null, 0.toByte())
				FlowCoroutines.launchIn(OnEachFlow(sourceFlow, sourceAction, 3.toByte()), scope)
				// The repository flow gets FlowOperators.distinct but no transform step, and it
				// feeds FlowActionLambda variant 1.
				val repositoryFlow = FlowOperators.distinct((observer.repository as FlowRepository).observe())
				val repositoryAction = FlowActionLambda(observer, null, 1.toByte())
				FlowCoroutines.launchIn(OnEachFlow(repositoryFlow, repositoryAction, 3.toByte()), scope)
				outcome = Unit
				outcome
			}

			// Collects the observer's shared events with collectLatest, so a new event cancels the
			// handler still working on the previous one.
			1 -> {
				val observer = receiver as SharedEventsObserver
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val events = SharedFlows.shared(observer.events)
					val handler = EventHandlerLambda(observer, null, 0.toByte())
					this.boolInvoke = true
					if (FlowCoroutines.collectLatest(events, handler, this) == coroutineResult) {
						return coroutineResult
					}
				}
				// Reached only if collection returns, which the failure call treats as an error.
				IllegalStates.fail("SharedFlow never completes, this call should never return.")
				outcome
			}

			// Builds a subscribed or unsubscribed push event stamped with the current time and
			// tracks it only if the tracker enables the PUSH category.
			2 -> {
				ResultChecks.throwOnFailure(current)
				val subscribed = this.boolInvoke
				val tracker = receiver as PushAnalyticsTracker
				val category = EventCategory.PUSH
				val event: AnalyticsEvent = if (subscribed) {
					AnalyticsEvent(category, TrackedEvent("PushNotificationsSubscribed", Objects.requireNonNull(ZonedDateTime.now()), null))
				} else {
					AnalyticsEvent(category, TrackedEvent("PushNotificationsUnsubscribed", Objects.requireNonNull(ZonedDateTime.now()), null))
				}
				val enabled = tracker.categoryEnabled[event.category]
				// A category missing from categoryEnabled reads as null and counts as false; for
				// example, an empty map means nothing is tracked.
				if ((enabled ?: false) as Boolean) {
					tracker.analytics.track(event.event)
				}
				Unit
			}

			// Waits for the host's ready signal, then reports the Startup trigger once and returns
			// Unit.
			3 -> {
				val host = receiver as StartupEventsHost
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val readySignal = host.readySignal
					this.boolInvoke = true
					if (AppExtensions.awaitReady(readySignal, this) == coroutineResult) {
						return coroutineResult
					}
				}
				(host.eventReporter as EventReporter).report(ReportTrigger.Startup)
				outcome = Unit
				outcome
			}

			// Runs BackgroundTaskLambda variant 15 for the task on the background dispatcher and
			// waits for it to finish.
			4 -> {
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val task = receiver as StartupTask
					this.boolInvoke = true
					val ran = ContextSwitch.runIn(BackgroundDispatchers.background, BackgroundTaskLambda(task, null, 15.toByte()), this)
					// A result that did not suspend is replaced by Unit, so only a real suspension
					// leads to the early return.
					if ((if (ran != coroutineResult) Unit else ran) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			// Refreshes the component held by the reference that ListAccess.peekOrNull returns
			// from the host's components.
			5 -> {
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val reference = ListAccess.peekOrNull((receiver as ComponentRefreshHost).components) as ComponentReference?
					if (reference != null) {
						val component = reference.get() as RefreshableComponent?
						if (component != null) {
							this.boolInvoke = true
							current = component.refresh(this)
							if (current == coroutineResult) {
								return coroutineResult
							}
						}
					}
				}
				outcome = Unit
				outcome
			}

			6 -> {
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val synchronizer = (receiver as SyncHost).synchronizer
					this.boolInvoke = true
					if (synchronizer.sync(this) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			7 -> {
				// Gets the map controller, which may suspend, then pads the map so its content
				// clears the system bars and the bottom sheet. Padding is ordered left, top,
				// right, bottom.
				val fragment = receiver as MapBottomSheetFragment
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					this.boolInvoke = true
					current = fragment.getMapControllerSuspend(this)
					if (current == coroutineResult) {
						return coroutineResult
					}
				}
				// On resume, current holds the controller delivered by the resumption, not the
				// original Unit.
				val mapController = current as MapControllerHandle
				val activity = fragment.activity
				// With no activity attached, no padding is applied and mapSafeAreaInsetsApplied is
				// left uncompleted.
				if (activity == null) {
					outcome = Unit
				} else {
					val insets = ActivityWindows.systemBarInsets(activity)
					val bottom = insets.bottom
					val right = insets.right
					val top = insets.top
					val wideLayout = AppExtensions.isWideLayout(activity)
					val left = insets.left
					val padding: IntArray
					if (wideLayout) {
						// In a wide layout only the left side grows, to at least dpToPx(400f); for
						// example, a left inset of 0 becomes the pixel value of 400dp.
						padding = intArrayOf(Math.max(left, Dimensions.dpToPx(400.0f)), top, right, bottom)
					} else {
						val bottomSheet = fragment.bottomSheet
						val parent = bottomSheet.sheet.parent
						var parentView: View? = null
						if (parent is View) {
							parentView = parent
						}
						// Extra space below the sheet's parent inside the container.
						var overlap = 0
						if (parentView != null) {
							val parentTop = ViewPositions.locationOnScreen(parentView).y
							val parentBottom = parentView.height + parentTop
							// The space between the parent's screen bottom and the container
							// height is added only when it is zero or more, so a negative value
							// leaves overlap at 0.
							val remaining = bottomSheet.container.height - parentBottom
							if (remaining >= 0) {
								overlap = remaining
							}
						}
						val sheetHeight = fragment.initialHeight + overlap
						// Caps the sheet at three quarters of the window. For example,
						// initialHeight 600 plus overlap 50 gives 650; an 800px window caps it at
						// 600, and the bottom padding is max(insets.bottom, 600).
						val maxHeight = ActivityWindows.windowBounds(activity).height * 3 / 4
						padding = intArrayOf(left, top, right, Math.max(bottom, if (sheetHeight > maxHeight) maxHeight else sheetHeight))
					}
					mapController.applySafeAreaInsets(padding)
					val insetsApplied = fragment.mapSafeAreaInsetsApplied
					outcome = Unit
					// Completed only after applySafeAreaInsets, so anything waiting on it sees the
					// padding already applied.
					insetsApplied.complete(outcome)
				}
				outcome
			}

			// Calls refresh with false and returns Unit once it finishes.
			8 -> {
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val refresher = receiver as StatusRefresher
					this.boolInvoke = true
					if (refresher.refresh(false, this) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			9 -> {
				// Same refresh call as kind 8, but only when the coordinator's condition holds.
				val coordinator = receiver as RefreshCoordinator
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					// If the condition fails, the body returns Unit without refreshing and without
					// setting the flag.
					if (!RefreshConditions.isMet(coordinator.condition as RefreshCondition)) {
						return Unit
					}
					val refresher = coordinator.refresher as StatusRefresher
					this.boolInvoke = true
					if (refresher.refresh(false, this) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			// Suspends until a listener added to the source resumes the waiter. Whatever value the
			// waiter resumes with is returned as this body's result.
			10 -> {
				val started = this.boolInvoke
				if (started) {
					if (started) {
						ResultChecks.throwOnFailure(current)
					} else {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						current = null
					}
				} else {
					ResultChecks.throwOnFailure(current)
					val source = receiver as ListenerSource
					this.boolInvoke = true
					val waiter = CancellableWaiter(1, ContinuationInterception.intercepted(this))
					// Cancellability is set up before the listener is registered, so the listener
					// always resumes a waiter that is fully prepared.
					waiter.initCancellability()
					val listener = ResumeListener(source, waiter)
					source.listeners().add(listener)
					current = waiter.getResult()
					if (current == coroutineResult) {
						current = coroutineResult
					}
				}
				current
			}

			11 -> {
				// Observes the host's source and maps it with MappedFlow variant 13. Repeats are
				// removed through distinct, then a FlowStepLambda transforms the values.
				// collectLatest hands each one to ValueHandlerLambda variant 7.
				val host = receiver as FlowCollectingHost
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val updates = host.source.observe()
					val transformed = FlowTransforms.transform(FlowOperators.distinct(MappedFlow(updates, 13.toByte())), FlowStepLambda(null, host, 5.toByte()))
					val handler = ValueHandlerLambda(host, null, 7.toByte())
					this.boolInvoke = true
					if (FlowCoroutines.collectLatest(transformed, handler, this) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			// Runs the receiver's suspend action and returns Unit once it finishes.
			12 -> {
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val action = receiver as SuspendAction
					this.boolInvoke = true
					if (action.invoke(this) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			// Returns the loader's outcome as a Result in both phases. The cast throws if the
			// loader produces anything else.
			13 -> {
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
					outcome = current as Result<*>
				} else {
					ResultChecks.throwOnFailure(current)
					val loader = (receiver as ResultHost).loader
					this.boolInvoke = true
					val loaded = loader.load(this)
					if (loaded == coroutineResult) {
						return coroutineResult
					}
					// A direct completion already yields a Result, which is passed through as is.
					outcome = loaded as Result<*>
				}
				outcome
			}

			// Returns whatever the worker's f call yields, either directly or as the resumed
			// value.
			14 -> {
				val started = this.boolInvoke
				if (started) {
					if (started) {
						ResultChecks.throwOnFailure(current)
					} else {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						current = null
					}
				} else {
					ResultChecks.throwOnFailure(current)
					val worker = receiver as ConstraintTrackingWorker
					this.boolInvoke = true
					current = worker.f(this)
					if (current == coroutineResult) {
						current = coroutineResult
					}
				}
				current
			}

			// Returns whatever execute yields, either directly or as the resumed value.
			15 -> {
				val started = this.boolInvoke
				if (started) {
					if (started) {
						ResultChecks.throwOnFailure(current)
					} else {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						current = null
					}
				} else {
					ResultChecks.throwOnFailure(current)
					val operation = receiver as PendingOperation
					this.boolInvoke = true
					current = operation.execute(this)
					if (current == coroutineResult) {
						current = coroutineResult
					}
				}
				current
			}

			16 -> {
				val observer = receiver as ChangeObserver
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					// drop(1) discards the first value the callback flow emits, so only later
					// changes reach the host callback.
					val changes = callbackFlow(CallbackFlowSource(observer, 0.toByte())).drop(1)
					val callback = HostCallback(observer, 8.toByte())
					this.boolInvoke = true
					val collected = changes.collect(CallbackCollector(callback, 28.toByte()), this)
					if ((if (collected != coroutineResult) Unit else collected) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			// Calls the refresher's refresh and returns Unit once it finishes.
			17 -> {
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val refresher = receiver as DataRefresher
					this.boolInvoke = true
					if (refresher.refresh(this) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			// Calls the updater's update and returns Unit once it finishes.
			18 -> {
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val updater = receiver as Updater
					this.boolInvoke = true
					if (updater.update(this) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			// Writes KeyedStore.KEY into the host store's dataStore and returns Unit after the
			// write finishes.
			19 -> {
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val store = (receiver as PreferencesHost).store
					this.boolInvoke = true
					if (StoreWrites.write(store.dataStore, KeyedStore.KEY, this) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			20 -> {
				// The three counters start at 0 and are shared with CountingCollector, which
				// updates them as the event stream emits.
				val observer = receiver as CounterObserver
				val started = this.boolInvoke
				if (started) {
					if (started) {
						ResultChecks.throwOnFailure(current)
						outcome = Unit
					} else {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
					}
				} else {
					ResultChecks.throwOnFailure(current)
					val firstCounter = Counter(0)
					val secondCounter = Counter(0)
					val thirdCounter = Counter(0)
					val stream = observer.eventSource.stream()
					val collector = CountingCollector(firstCounter, secondCounter, thirdCounter, observer, 6.toByte())
					this.boolInvoke = true
					stream.collect(collector, this)
					outcome = coroutineResult
				}
				outcome
			}

			21 -> {
				// Reads the first snapshot of the discovery cache store. It then decodes the
				// string stored under LAST_RESPONSE_KEY into a DiscoveryResponse.
				val cache = receiver as DiscoveryResponseCache
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val data = DiscoveryCacheStore.dataStore(cache.context).data
					this.boolInvoke = true
					current = FlowTerminals.first(data, this)
					if (current == coroutineResult) {
						return coroutineResult
					}
				}
				val stored = (current as PreferenceSnapshot).get(DiscoveryResponseCache.LAST_RESPONSE_KEY) as String?
				if (stored != null) {
					try {
						val json = cache.json
						outcome = json.decodeFromString<DiscoveryResponse?>(stored)
					} catch (decodeError: SerializationFailure) {
						Timber.Forest.w(decodeError, "Unable to decode last discovery response")
					}
				}
				outcome
			}

			22 -> {
				// repeatOnLifecycle starts LifecycleBlock variant 16 each time the view lifecycle
				// reaches RESUMED and cancels it when the lifecycle drops below that state. The
				// call returns only once the lifecycle is destroyed.
				val fragment: Fragment = receiver as DiscoveryCollectionPreviewFragment
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val viewLifecycleOwner = fragment.viewLifecycleOwner
					val state = Lifecycle.State.RESUMED
					val block = LifecycleBlock(fragment, null, 16.toByte())
					this.boolInvoke = true
					if (FlowCoroutines.repeatOnLifecycle(viewLifecycleOwner, state, block, this) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			23 -> {
				// Emits Unit on the host's events first. Only after the emission completes does it
				// update visibility with hidden set to false.
				val host = receiver as DialogStateHost
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val events = host.events
					val signal = Unit
					this.boolInvoke = true
					if (events.emit(this, signal) == coroutineResult) {
						return coroutineResult
					}
				}
				val visibility = host.visibility
				val hidden = false
				visibility.updateState(null, hidden)
				outcome = Unit
				outcome
			}

			24 -> {
				// Collects the updates of the screen state through HostCallback variant 10.
				val host = receiver as StateCollectingHost
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					// The state value is read once when the body starts, so a later replacement of
					// the state is not collected.
					val updates = ((host.viewModelLazy.value as StateViewModel).state().value as ScreenState).updates
					val callback = HostCallback(host, 10.toByte())
					this.boolInvoke = true
					if (updates.collect(callback, this) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			// Never suspends. It sends GraphSelectionReset to the holder only when the captured
			// flag is true.
			25 -> {
				ResultChecks.throwOnFailure(current)
				if (this.boolInvoke) {
					(receiver as ElevationGraphStateHolder).handle(GraphSelectionReset)
				}
				Unit
			}

			26 -> {
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val job = receiver as BackgroundJob
					this.boolInvoke = true
					if (job.perform(this) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}

			27 -> {
				// Shows an alert dialog and waits until showAndAwait returns. Then it marks the
				// announcements seen, sets the setting flag and sends AnnouncementClosed, in that
				// order.
				val fragment = receiver as FeatureAnnouncementBottomSheetFragment
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val builder = MaterialAlertDialogBuilder(fragment.requireContext(), 0)
					builder.setTitle(2132017400)
					builder.setMessage(2132017399)
					val dialog = builder.create()
					this.boolInvoke = true
					if (UiExtensions.showAndAwait(dialog, 2132017427, null, this) == coroutineResult) {
						return coroutineResult
					}
				}
				val viewModel = fragment.viewModelLazy.value as FeatureAnnouncementViewModel
				viewModel.announcements.markSeen()
				val settings = viewModel.settings
				settings.setFlag("avalanche-warnings", true)
				viewModel.events.send(AnnouncementClosed)
				outcome = Unit
				outcome
			}

			28 -> {
				// For example, a flag of false sets the view to GONE and true sets it to VISIBLE;
				// this body never suspends.
				val visible = this.boolInvoke
				ResultChecks.throwOnFailure(current)
				(receiver as CardHost).view.visibility = if (visible) View.VISIBLE else View.GONE
				Unit
			}

			else -> {
				// Every kind not listed above, including values outside 0 to 28, stops the work
				// handle through JobControl.stop and returns Unit.
				val started = this.boolInvoke
				if (started) {
					if (!started) {
						IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
						return outcome
					}
					ResultChecks.throwOnFailure(current)
				} else {
					ResultChecks.throwOnFailure(current)
					val handle = receiver as WorkHandle
					this.boolInvoke = true
					if (JobControl.stop(handle, null, this) == coroutineResult) {
						return coroutineResult
					}
				}
				outcome = Unit
				outcome
			}
		}
	}
}
