/*
 * Runs one of many coroutine bodies from a single suspend-lambda class, chosen by kind. The bodies
 * watch a file or package installs into a channel, collect flows while a lifecycle is started,
 * persist and update items, record an in-app message click, animate a sheet, send invites, and
 * stream fused or platform location updates. Constructors store captured values in first, second
 * and third. create copies them into a fresh instance of the same kind, usually putting the
 * lambda's receiver into first, and invoke runs invokeSuspend on that copy. Each body reads the
 * slots, sets resumed and passes this instance as continuation to a suspending helper, returning
 * COROUTINE_SUSPENDED if it suspends; on resume it rethrows any failure and finishes its remaining
 * steps. Kinds 12, 14 and 16 build kind 11, 13 and 15 instances as the blocks they repeat.
 */
package unnamed

import android.content.IntentFilter
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.FileObserver
import android.os.Looper
import androidx.fragment.app.Fragment
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.geoObject.ui.GeoObjectDetailFragment
import com.brinefen.tour.settings.ui.gpximport.GpxImportActivity
import com.brinefen.tour.settings.ui.gpximport.GpxImportAdapter
import com.brinefen.tour.userActivity.ui.friendOverview.FriendsUserActivityOverviewFragment
import com.reteno.core.features.iam.IamJsEvent
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.lifecycle.Lifecycle

/**
 * Suspend lambda body shared by several call sites; [kind] selects which body runs.
 * [resumed] is set once the body has started and may have suspended.
 */
class SuspendTaskLambda : SuspendLambdaBase, (Any?, Any?) -> Any? {
	/**
	 * Selects which body create and invokeSuspend run. Kinds 0 to 26 each have their own branch,
	 * and any other value runs the kind 27 body.
	 */
	val kind: Byte
	/**
	 * False until a body is about to make its suspending call; bodies set it right before that
	 * call, so a later resume of the same instance takes the branch that only checks the result
	 * and finishes instead of repeating the setup.
	 */
	var resumed = false
	/**
	 * Holds the lambda receiver that create assigns, or a captured value. Bodies clear it before
	 * suspending or reuse it to keep state across the suspension, such as the channel in kind 10
	 * and the MutableValue in kind 22.
	 */
	var first: Any? = null
	/**
	 * Mutable captured slot; kind 5 keeps its channel result here, and kinds 7 and 10 overwrite it
	 * to carry the state holder or the signal iterator across a suspension.
	 */
	var second: Any? = null
	/**
	 * Every constructor assigns this slot and no body changes it afterwards, so it is the one
	 * capture that stays the same for the life of an instance.
	 */
	val third: Any?

	constructor(
		flow: ValueFlow,
		completion: Continuation<*>?,
		target: Any?,
		kind: Byte,
	) : super(2, completion) {
		// first stays null here; create fills it with the receiver afterwards for kinds 8, 9, 11,
		// 13, 15 and the default kind. Kinds 12, 14 and 16 build blocks through this constructor
		// with a null completion.
		this.kind = kind
		second = flow
		third = target
	}

	/**
	 * Captures all three slots up front; create uses it for kinds 3, 6, 17, 18 and 21, whose
	 * bodies ignore the receiver value.
	 */
	constructor(
		kind: Byte,
		completion: Continuation<*>?,
		first: Any?,
		second: Any?,
		third: Any?,
	) : super(2, completion) {
		this.kind = kind
		this.first = first
		this.second = second
		this.third = third
	}

	/**
	 * Fixed to kind 12; the body repeats a kind 11 collection of the flow into the binding while
	 * the activity is at least STARTED.
	 */
	constructor(
		activity: GpxImportActivity,
		flow: ValueFlow,
		completion: Continuation<*>?,
		binding: CardBinding,
	) : super(2, completion) {
		kind = 12
		first = activity
		second = flow
		third = binding
	}

	/**
	 * Fixed to kind 16, which repeats a kind 15 collection targeting the second activity while the
	 * first is STARTED.
	 */
	constructor(
		activity: GpxImportActivity,
		flow: ValueFlow,
		completion: Continuation<*>?,
		targetActivity: GpxImportActivity,
	) : super(2, completion) {
		kind = 16
		first = activity
		second = flow
		third = targetActivity
	}

	/**
	 * Fixed to kind 14, which repeats a kind 13 collection into the adapter while the activity is
	 * STARTED.
	 */
	constructor(
		activity: GpxImportActivity,
		flow: ValueFlow,
		completion: Continuation<*>?,
		adapter: GpxImportAdapter,
	) : super(2, completion) {
		kind = 14
		first = activity
		second = flow
		third = adapter
	}

	/**
	 * Captures only third; first and second stay null until create (kinds 5 and 7) or the body
	 * itself (kind 10) fills them.
	 */
	constructor(
		third: Any?,
		completion: Continuation<*>?,
		kind: Byte,
	) : super(2, completion) {
		this.kind = kind
		this.third = third
	}

	/**
	 * Used by create for kinds 0, 1, 2, 4, 20, 22, 24, 25 and 26; kinds other than 22 then get the
	 * receiver in first.
	 */
	constructor(
		second: Any?,
		third: Any?,
		completion: Continuation<*>?,
		kind: Byte,
	) : super(2, completion) {
		this.kind = kind
		this.second = second
		this.third = third
	}

	/**
	 * Argument order differs from the slots: text goes to third and the middle object to second,
	 * matching the casts in create for kinds 19 and 23.
	 */
	constructor(
		first: Any?,
		text: String?,
		second: Any?,
		completion: Continuation<*>?,
		kind: Byte,
	) : super(2, completion) {
		this.kind = kind
		this.first = first
		this.third = text
		this.second = second
	}

	/**
	 * Builds a new instance of the same kind from the current slots, so every invocation runs on
	 * its own state. Each branch casts the slots to the types its body reads, and a slot of
	 * another type fails with ClassCastException. Kinds that read a receiver get value in first.
	 * Kind 5 gets it unwrapped into second. Kinds 3, 6, 10, 12, 14, 16, 17, 18, 19, 21, 22 and 23
	 * discard it.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
		0 -> SuspendTaskLambda(second as File, third as String, completion, 0).also { it.first = value }
		1 -> SuspendTaskLambda(second as GetStateHolder, third as ItemSink, completion, 1).also { it.first = value }
		2 -> SuspendTaskLambda(second as ActionHandler, third as ValueCollector, completion, 2).also { it.first = value }
		3 -> SuspendTaskLambda(3, completion, first as Fragment, second as Lifecycle.State, third as (Any?, Any?) -> Any?)
		4 -> SuspendTaskLambda(second as ActionHandler, third as InvokeTarget, completion, 4).also { it.first = value }
		// Kind 5 expects value to be a ChannelResultBox and keeps only its holder, which the body
		// reads from second as the result to emit.
		5 -> SuspendTaskLambda(third as ValueCollector, completion, 5).also { it.second = (value as ChannelResultBox).holder }
		6 -> SuspendTaskLambda(6, completion, first as UpdateRunner, second as UpdateRequest, third as CompletionHandle?)
		7 -> SuspendTaskLambda(third as LoadSource, completion, 7).also { it.first = value }
		8 -> SuspendTaskLambda(second as ValueFlow, completion, third as FriendsUserActivityOverviewFragment, 8).also { it.first = value }
		9 -> SuspendTaskLambda(second as ValueFlow, completion, third as GeoObjectDetailFragment, 9).also { it.first = value }
		10 -> SuspendTaskLambda(third as SignalChannel, completion, 10)
		11 -> SuspendTaskLambda(second as ValueFlow, completion, third as CardBinding, 11).also { it.first = value }
		12 -> SuspendTaskLambda(first as GpxImportActivity, second as ValueFlow, completion, third as CardBinding)
		13 -> SuspendTaskLambda(second as ValueFlow, completion, third as GpxImportAdapter, 13).also { it.first = value }
		14 -> SuspendTaskLambda(first as GpxImportActivity, second as ValueFlow, completion, third as GpxImportAdapter)
		15 -> SuspendTaskLambda(second as ValueFlow, completion, third as GpxImportActivity, 15).also { it.first = value }
		16 -> SuspendTaskLambda(first as GpxImportActivity, second as ValueFlow, completion, third as GpxImportActivity)
		17 -> SuspendTaskLambda(17, completion, first as ItemRepository, second as ItemKey, third as List<*>)
		18 -> SuspendTaskLambda(18, completion, first as ItemUpdater, second as UpdateTarget, third as UpdateData)
		19 -> SuspendTaskLambda(first as IamViewController, third as String, second as IamJsEvent, completion, 19)
		20 -> SuspendTaskLambda(second as PackageWatcher, third as String, completion, 20).also { it.first = value }
		21 -> SuspendTaskLambda(21, completion, first as SheetState, second as AnimationSpecRef, third as FrameListener)
		22 -> SuspendTaskLambda(second as (Any?) -> Any?, third as MutableValue, completion, 22)
		23 -> SuspendTaskLambda(first as InviteDialog, third as String, second as SuccessCallback, completion, 23)
		24 -> SuspendTaskLambda(second as (Any?, Any?) -> Any?, third as ResultSink, completion, 24).also { it.first = value }
		25 -> SuspendTaskLambda(second as LocationConfig, third as FusedLocationSource, completion, 25).also { it.first = value }
		26 -> SuspendTaskLambda(second as LocationConfig, third as PlatformLocationSource, completion, 26).also { it.first = value }
		else -> SuspendTaskLambda(second as ValueFlow, completion, third as LocationScreen, 27).also { it.first = value }
	}

	/**
	 * Each call runs on a fresh copy built by create, so the receiver's own slots and resumed flag
	 * stay untouched and the same instance can be passed as a block that is invoked repeatedly.
	 */
	override fun invoke(value: Any?, completion: Any?): Any? =
		(create(value, completion as Continuation<Any?>) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))

	/**
	 * Returns COROUTINE_SUSPENDED while a body is waiting, otherwise the body's result: Unit for
	 * most kinds, a Boolean for kind 5.
	 */
	override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
	    // A failed Result is converted into a failure wrapper so that each branch can rethrow it
	    // through throwOnFailure at the point where its own cleanup applies.
	    val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
	    return when (kind.toInt()) {
		// Kind 0: publishes the file named third inside directory second to a producer channel and
		// keeps it watched until the channel closes.
		0 -> {
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val channel = first as ProducerChannel
				// The directory is created first so that the observer below has an existing path
				// to watch.
				if (!(second as File).exists()) {
					(second as File).mkdirs()
				}
				val directory = second as File
				val fileName = third as String
				val file = File(directory, fileName)
				// The initial emission is the file if it already exists, or null when it does not,
				// so collectors get a value before any file event.
				channel.trySend(if (file.exists()) file else null)
				val path = (second as File).path
				val entry = FileObserverRegistry(file, channel, path)
				val observers = FileObserverRegistry.observers
				// One FileObserver per directory path is shared by all entries registered for it;
				// the lock keeps two concurrent registrations for the same path from each starting
				// an observer.
				synchronized(observers) {
					var registration = observers[path]
					// On the first entry for a path, a new set is seeded with the entry and an
					// observer is started over it; the entry is then added again, which a set
					// ignores as a duplicate.
					if (registration == null) {
						val set = SetUtils.newMutableSet(arrayOf(entry))
						val action = SetAction(set, 3)
						// SDK 29 and newer build the observer from a File, older releases from the
						// path string.
						val observer: FileObserver = if (Build.VERSION.SDK_INT >= 29) {
							Api29Impl(action, File(path))
						} else {
							Api22Impl(path, action)
						}
						observer.startWatching()
						val pair = Pair(observer, set)
						observers[path] = pair
						registration = pair
					}
					((registration as Pair<*, *>).second as MutableSet<Any?>).add(entry)
				}
				// Passed to awaitClose as the action that runs once the channel is closed, tying
				// the registry entry's lifetime to the channel.
				val dispose = DisposeAction(entry, 18)
				// Drops the channel reference from first before suspending; the channel is still
				// reachable through the local and the entry.
				first = null
				resumed = true
				if (ChannelAwait.awaitClose(channel, dispose, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 1: collects the holder's state flow into a gatherer that appends into a new list
		// and forwards to the sink, using the scope from first.
		1 -> {
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (started) {
					ResultChecks.throwOnFailure(result)
					Unit
				} else {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					null
				}
			} else {
				ResultChecks.throwOnFailure(result)
				val scope = first as CoroutineScope
				val list = ArrayList<Any?>()
				val state = (second as GetStateHolder).getState()
				val sink = third as ItemSink
				val gatherer = ListGatherer(list, scope, sink, 6)
				resumed = true
				state.collect(gatherer, this)
				marker
			}
		}

		// Kind 2: calls the handler with the receiver scope and the collector and finishes with
		// Unit once the handler returns.
		2 -> {
			val scope = first as CoroutineScope?
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val handler = second as ActionHandler
				val collector = third as ValueCollector
				first = null
				resumed = true
				if (handler.invoke(scope, collector, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 3: runs the block each time the fragment's view lifecycle reaches the given state.
		3 -> {
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				// Fragment.getViewLifecycleOwner throws while the fragment has no view, so this
				// kind must start between onCreateView and onDestroyView.
				val viewLifecycleOwner = (first as Fragment).viewLifecycleOwner
				val state = second as Lifecycle.State
				val block = third as (Any?, Any?) -> Any?
				resumed = true
				if (FlowUtils.repeatWhileInState(viewLifecycleOwner, state, block, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 4: passes the receiver value and the captured target to the handler.
		4 -> {
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val value = first
				val handler = second as ActionHandler
				val target = third as InvokeTarget
				resumed = true
				if (handler.invoke(target, value, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 5: emits one channel result to the collector and reports whether receiving should
		// continue.
		5 -> {
			var value = second
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// After a resume the emitted value comes back from first, where it was parked
				// before suspending.
				value = first
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val collector = third as ValueCollector
				// A failed result is not emitted; only the check below decides the return value
				// for it.
				if (value !is FailedResult) {
					second = null
					first = value
					resumed = true
					if (collector.emit(value, this) === marker) {
						return marker
					}
				}
			}
			// Returns false for a closed result without a cause, throws the cause if one is
			// present, and returns true otherwise, including after a successful emit.
			if (value is ClosedResult) {
				val cause = ChannelResultBox.exceptionOf(value)
				if (cause != null) {
					throw cause
				}
				false
			} else {
				true
			}
		}

		// Kind 6: runs the update request and then completes the optional handle.
		6 -> {
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val runner = first as UpdateRunner
				val request = second as UpdateRequest
				resumed = true
				if (runner.run(request, this) === marker) {
					return marker
				}
			}
			// Reached on both the direct and the resumed path, so the handle completes only after
			// run finishes; a failed run throws earlier and the handle is not completed.
			val completion = third as CompletionHandle?
			completion?.complete()
			Unit
		}

		// Kind 7: loads a value from the source on the background dispatcher and stores it in the
		// state holder received as the lambda receiver.
		7 -> {
			var state: MutableValue? = first as MutableValueHolder?
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			val value: Any?
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// On resume the holder comes back from second, where it was moved before
				// suspending, and result is the loaded value.
				state = second as MutableValueHolder?
				ResultChecks.throwOnFailure(result)
				value = result
			} else {
				ResultChecks.throwOnFailure(result)
				val dispatcher = DispatcherProvider.background
				val source = third as LoadSource
				val task = LoadTask(source, null, 13)
				first = null
				// Moves the holder from first to second so that it survives the suspension in
				// withContext.
				second = state
				resumed = true
				value = ContextSwitch.withContext(dispatcher, task, this)
				if (value === marker) {
					return marker
				}
			}
			// The holder must be non-null; a null receiver from create fails here with a
			// NullPointerException after the load has already run.
			state!!.setValue(value)
			Unit
		}

		// Kind 8: collects the flow with only the latest value handled, through a collector bound
		// to the receiver scope and the fragment.
		8 -> {
			val scope = first as CoroutineScope?
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val flow = second as ValueFlow
				val fragment = third as FriendsUserActivityOverviewFragment
				val collector = LifecycleCollector(scope, null, fragment, 25)
				first = null
				resumed = true
				if (FlowUtils.collectLatestValues(flow, collector, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 9: same as kind 8, but the collector is bound to the geo object detail fragment.
		9 -> {
			val scope = first as CoroutineScope?
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val flow = second as ValueFlow
				val fragment = third as GeoObjectDetailFragment
				val collector = LifecycleCollector(scope, null, fragment, 28)
				first = null
				resumed = true
				if (FlowUtils.collectLatestValues(flow, collector, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 10: consumes every signal from the channel and, for each one, sends global snapshot
		// apply notifications when the current snapshot has modified items.
		10 -> {
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			} else {
				ResultChecks.throwOnFailure(result)
			}
			// On the first pass third is the channel; after a resume the channel is read from
			// first, where it is saved before each suspension.
			val channel = (if (started) first else third) as ReceiveChannelRef
			// Consumes every signal; the channel is cancelled once the loop ends or fails.
			try {
				var iterator: SignalIteratorBase
				var hasNext: Any?
				if (started) {
					// On resume the iterator comes back from second and result is the Boolean
					// returned by hasNext.
					iterator = second as SignalIteratorBase
					ResultChecks.throwOnFailure(result)
					hasNext = result
				} else {
					iterator = SignalIterator(third as SignalChannel)
					first = channel
					second = iterator
					resumed = true
					hasNext = iterator.hasNext(this)
					if (hasNext === marker) {
						return marker
					}
				}
				while (hasNext as Boolean) {
					iterator.next()
					// The scheduled flag is cleared for each received signal before the modified
					// state is checked.
					ApplyFlags.scheduled.set(false)
					// The modified set is read under the global snapshot lock; notifications go
					// out only when it is non-null and has items.
					val pending = synchronized(GlobalSnapshot.lock) {
						val modified = GlobalSnapshot.current.modified
						modified != null && modified.hasItems()
					}
					if (pending) {
						GlobalSnapshot.sendApplyNotifications()
					}
					// Channel and iterator are saved before each hasNext call, because that call
					// may suspend and resume this same body.
					first = channel
					second = iterator
					resumed = true
					hasNext = iterator.hasNext(this)
					if (hasNext === marker) {
						return marker
					}
				}
			} catch (e: Throwable) {
				// A CancellationException is passed on as is; any other failure is wrapped so the
				// channel is cancelled with it as the cause, then the original error is rethrown.
				channel.cancel(
					e as? CancellationException
						?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", e)
				)
				throw e
			}
			// A normal end of the loop still cancels the channel, with no cause.
			channel.cancel(null)
			Unit
		}

		// Kind 11: collects the latest flow values into the card binding through a collector bound
		// to the receiver scope.
		11 -> {
			val scope = first as CoroutineScope?
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val flow = second as ValueFlow
				val binding = third as CardBinding
				val collector = LifecycleCollector(scope, null, binding, 29)
				first = null
				resumed = true
				if (FlowUtils.collectLatestValues(flow, collector, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 12: repeats a kind 11 collection while the activity is at least STARTED; each
		// repeat goes through invoke, so it gets a fresh kind 11 instance with its own scope.
		12 -> {
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val activity = first as GpxImportActivity
				val state = Lifecycle.State.STARTED
				val flow = second as ValueFlow
				val binding = third as CardBinding
				val block = SuspendTaskLambda(flow, null, binding, 11)
				resumed = true
				if (FlowUtils.repeatWhileInState(activity, state, block, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 13: collects the latest flow values into the import adapter through a scoped
		// collector.
		13 -> {
			val scope = first as CoroutineScope?
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val flow = second as ValueFlow
				val adapter = third as GpxImportAdapter
				val collector = ScopedCollector(scope, null, adapter, 0)
				first = null
				resumed = true
				if (FlowUtils.collectLatestValues(flow, collector, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 14: repeats a kind 13 collection while the activity is at least STARTED.
		14 -> {
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val activity = first as GpxImportActivity
				val state = Lifecycle.State.STARTED
				val flow = second as ValueFlow
				val adapter = third as GpxImportAdapter
				val block = SuspendTaskLambda(flow, null, adapter, 13)
				resumed = true
				if (FlowUtils.repeatWhileInState(activity, state, block, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 15: collects the latest flow values with the import activity as the collector's
		// target.
		15 -> {
			val scope = first as CoroutineScope?
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val flow = second as ValueFlow
				val activity = third as GpxImportActivity
				val collector = ScopedCollector(scope, null, activity, 1)
				first = null
				resumed = true
				if (FlowUtils.collectLatestValues(flow, collector, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 16: repeats a kind 15 collection while the first activity is at least STARTED.
		16 -> {
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val activity = first as GpxImportActivity
				val state = Lifecycle.State.STARTED
				val flow = second as ValueFlow
				val targetActivity = third as GpxImportActivity
				val block = SuspendTaskLambda(flow, null, targetActivity, 15)
				resumed = true
				if (FlowUtils.repeatWhileInState(activity, state, block, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 17: persists the item list under the key in the repository's store in permanent
		// mode.
		17 -> {
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val store = (first as ItemRepository).store
				val key = second as ItemKey
				val items = third as List<*>
				resumed = true
				if (StoreOps.persist(store, key, items, PersistenceMode.Permanent, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 18: hands the target and the data to the updater and finishes with Unit.
		18 -> {
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val updater = first as ItemUpdater
				val target = second as UpdateTarget
				val data = third as UpdateData
				resumed = true
				if (updater.update(target, data, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 19: records a clicked interaction for an in-app message event, then closes the
		// message view.
		19 -> {
			val controller = first as IamViewController
			val event = second as IamJsEvent
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val tracker = controller.tracker
				val interactionId = third as String
				// The action carries the event type name plus the payload's target component id
				// and url, and both of these are null when the event has no payload.
				val type = event.type.name
				val payload = event.payload
				val targetComponentId = payload?.targetComponentId
				val urlPayload = event.payload
				var url: String? = null
				if (urlPayload != null) {
					url = urlPayload.url
				}
				val action = InteractionAction(type, targetComponentId, url)
				val args = arrayOf<Any?>("interactionId = [", interactionId, "],", "action = [", action, "]")
				resumed = true
				DebugLog.log("zs8", "onClickInteraction(): ", *args)
				// Timestamp is the current instant cut to whole seconds, in Instant.toString's
				// ISO-8601 form.
				val timestamp = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
				val status = InteractionStatus.CLICKED
				val interaction = Interaction(status, timestamp, null, action, 4)
				var saved: Any? = tracker.repository.save(interactionId, interaction)
				if (saved !== marker) {
					saved = Unit
				}
				if ((if (saved !== marker) Unit else saved) === marker) {
					return marker
				}
			}
			// Runs after the save completes on both paths; a failed save is rethrown first, so the
			// view then stays open.
			controller.view.close()
			Unit
		}

		// Kind 20: publishes whether the package is installed, then keeps publishing through a
		// broadcast receiver until the channel closes.
		20 -> {
			val packageName = third as String
			val watcher = second as PackageWatcher
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val channel = first as ProducerChannel
				// The current install state is sent before the receiver is registered, so
				// collectors get a value without waiting for a broadcast.
				channel.trySend(watcher.isInstalled(packageName))
				val receiver = PackageChangeReceiver(packageName, channel, watcher)

				val filter = IntentFilter()
				filter.addAction("android.intent.action.PACKAGE_ADDED")
				filter.addAction("android.intent.action.PACKAGE_REMOVED")
				// Package added and removed broadcasts carry a package: data URI, so the filter
				// needs this scheme to match them.
				filter.addDataScheme("package")
				androidx.core.content.ContextCompat.registerReceiver(watcher.context, receiver, filter, 2)
				// Close action for awaitClose, built from the watcher and the receiver so the
				// receiver's lifetime follows the channel.
				val unregister = ActionFunction(watcher, receiver, 16)
				first = null
				resumed = true
				if (ChannelAwait.awaitClose(channel, unregister, this) === marker) {
					return marker
				}
			}
			Unit
		}

		// Kind 21: animates the sheet offset to 0, then marks it settled. The animating flag is
		// reset to false on every exit, including failures during the animation or while setting
		// settled.
		21 -> {
			val sheet = first as SheetState
			// Read before any step that can fail, so every catch block below can reset it.
			val animating = sheet.animating
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// A failure delivered on resume, such as a cancelled animation, also resets
				// animating before it is rethrown.
				try {
					ResultChecks.throwOnFailure(result)
				} catch (e: Throwable) {
					animating.setValue(false)
					throw e
				}
			} else {
				ResultChecks.throwOnFailure(result)
				try {
					val offset = sheet.offset
					val target = 0.0f
					val spec = second as AnimationSpecRef
					val listener = third as FrameListener
					val callback = FrameCallback(listener, sheet, 1)
					resumed = true
					if (OffsetAnimator.animateToWithDefaults(offset, target, spec, null, callback, this, 4) === marker) {
						return marker
					}
				} catch (e: Throwable) {
					animating.setValue(false)
					throw e
				}
			}
			// Runs once the animation has finished on either path; settled is set before animating
			// is cleared.
			try {
				sheet.settled.setValue(true)
			} catch (e: Throwable) {
				animating.setValue(false)
				throw e
			}
			animating.setValue(false)
			Unit
		}

		// Kind 22: runs the block and writes its result into the state value.
		22 -> {
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			val value: Any?
			val state: MutableValue
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// After a resume the state comes back from first, where it is stored before the
				// block is called, and result is the block's value.
				state = first as MutableValue
				ResultChecks.throwOnFailure(result)
				value = result
			} else {
				ResultChecks.throwOnFailure(result)
				state = third as MutableValue
				val block = second as (Any?) -> Any?
				first = state
				resumed = true
				value = block.invoke(this)
				if (value === marker) {
					return marker
				}
			}
			state.setValue(value)
			Unit
		}

		// Kind 23: sends the invite text through the dialog's view model, then runs the success
		// callback or reports the error.
		23 -> {
			val dialog = first as InviteDialog
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			val outcome: Any?
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
				outcome = result
			} else {
				ResultChecks.throwOnFailure(result)
				val viewModel = dialog.viewModelLazy.value as InviteViewModel
				val text = third as String
				resumed = true
				outcome = viewModel.sendInviteLikeList(text, this)
				if (outcome === marker) {
					return marker
				}
			}
			val onSuccess = second as SuccessCallback
			// The view model returns a Result: success invokes the callback, and a failure is
			// logged, shown as an error and dismisses the dialog.
			val sendResult = outcome as Result<*>
			if (sendResult.isSuccess) {
				onSuccess.invoke()
			}
			val failure = sendResult.exceptionOrNull()
			if (failure != null) {
				Timber.e(failure, "sendInviteLikeList")
				ErrorPresenter.showError(dialog, failure, null)
				dialog.dismissAllowingStateLoss()
			}
			Unit
		}

		// Kind 24: runs the block with the receiver scope and reports its outcome to the sink as a
		// value, a cancellation or a failure.
		24 -> {
			val sink = third as ResultSink
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			var scope: CoroutineScope? = null
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
			} else {
				ResultChecks.throwOnFailure(result)
				scope = first as CoroutineScope
			}
			// The resumed path also runs inside the try, so a failure delivered on resume reaches
			// the sink too instead of escaping.
			try {
				val value: Any?
				if (started) {
					ResultChecks.throwOnFailure(result)
					value = result
				} else {
					val block = second as (Any?, Any?) -> Any?
					resumed = true
					value = block.invoke(scope, this)
					if (value === marker) {
						return marker
					}
				}
				sink.complete(value)
			} catch (e: CancellationException) {
				sink.cancel()
			} catch (e: Throwable) {
				sink.fail(e)
			}
			Unit
		}

		// Kind 25: requests fused location updates into the producer channel and removes them when
		// the channel closes.
		25 -> {
			val source = third as FusedLocationSource
			val config = second as LocationConfig
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val channel = first as ProducerChannel
				val callback = FusedLocationListener(600.0f, channel)
				val client = source.client
				val ordinal = config.priority.ordinal
				// Maps priority ordinals 0, 1 and 2 to the values 100, 102 and 104 expected by the
				// request builder; any other ordinal throws NoWhenBranchMatchedException.
				val priority = when (ordinal) {
					0 -> 100
					1 -> 102
					2 -> 104
					else -> {
						throw NoWhenBranchMatchedException()
						return null
					}
				}
				// Interval, minimum update interval and minimum distance come from the config,
				// with both durations converted to milliseconds.
				val intervalMillis = DurationUtils.toMillis(config.interval)
				val request = com.google.android.gms.location.LocationRequest.Builder(priority, intervalMillis)
					.setMinUpdateIntervalMillis(DurationUtils.toMillis(config.minUpdateInterval))
					.setMinUpdateDistanceMeters(config.minUpdateDistanceMeters)
					.build()
				// Updates are delivered on the main looper; task failure and cancellation are
				// forwarded to the channel by two callbacks of different kinds.
				client.requestLocationUpdates(request, callback, Looper.getMainLooper())
					.addOnFailureListener(FusedLocationCallback(channel, 0))
					.addOnCanceledListener(FusedLocationCallback(channel, 1))

				// Close action for awaitClose, holding the source and the callback that registered
				// the updates.
				val removal = ActionFunction(source, callback, 25)
				first = null
				resumed = true
				if (ChannelAwait.awaitClose(channel, removal, this) === marker) {
					return marker
				}
			}
			Unit
		}

		26 -> startLocationUpdates(result)

		else -> {
			val scope = first as CoroutineScope?
			val marker = COROUTINE_SUSPENDED
			val started = resumed
			if (started) {
				if (!started) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val flow = second as ValueFlow
				val screen = third as LocationScreen
				val collector = ScopedCollector(scope, null, screen, 9)
				first = null
				resumed = true
				if (FlowUtils.collectLatestValues(flow, collector, this) === marker) {
					return marker
				}
			}
			Unit
		}
	}
	}

	/**
	 * Kind 26 body: validates the config, registers platform location updates with the best
	 * mechanism the SDK level offers, and waits for the channel to close. The first pass returns
	 * COROUTINE_SUSPENDED while waiting, and the resumed pass only rethrows a delivered failure
	 * before returning Unit.
	 */
	private fun startLocationUpdates(result: Any?): Any? {
		val marker = COROUTINE_SUSPENDED
		val started = resumed
		if (started) {
			if (!started) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			ResultChecks.throwOnFailure(result)
		} else {
			ResultChecks.throwOnFailure(result)
			val config = second as LocationConfig
			// Interval and minimum update interval must be non-negative milliseconds, or
			// checkNonNegative fails before anything is registered.
			ArgumentChecks.checkNonNegative(DurationUtils.toMillis(config.interval), "intervalMillis")
			val minUpdateIntervalMillis = DurationUtils.toMillis(config.minUpdateInterval)
			ArgumentChecks.checkNonNegative(minUpdateIntervalMillis, "minUpdateIntervalMillis")
			val intervalMillis = DurationUtils.toMillis(config.interval)
			ArgumentChecks.checkNonNegative(intervalMillis, "intervalMillis")
			val minUpdateDistance = config.minUpdateDistanceMeters
			val lowerBound: Float? = 0.0f
			val upperBound: Float? = Float.MAX_VALUE
			// Minimum distance must lie within 0 to Float.MAX_VALUE; a value outside either bound
			// throws with a message naming the range.
			if (minUpdateDistance < 0.0f) {
				throw IllegalArgumentException(
					String.format(Locale.US, "%s is out of range of [%f, %f] (too low)", "minUpdateDistanceMeters", lowerBound, upperBound)
				)
				return null
			}
			if (minUpdateDistance > Float.MAX_VALUE) {
				throw IllegalArgumentException(
					String.format(Locale.US, "%s is out of range of [%f, %f] (too high)", "minUpdateDistanceMeters", lowerBound, upperBound)
				)
				return null
			}
			val ordinal = config.priority.ordinal
			// Same ordinal mapping as kind 25: 0, 1 and 2 become 100, 102 and 104.
			val quality = when (ordinal) {
				0 -> 100
				1 -> 102
				2 -> 104
				else -> {
					throw NoWhenBranchMatchedException()
					return null
				}
			}
			val isDefined = if (quality != 104 && quality != 102 && quality != 100) 0 else 1
			val args = arrayOf<Any?>(quality)
			if (isDefined == 0) {
				throw IllegalArgumentException(String.format("quality must be a defined QUALITY constant, not %d", *args))
			}
			// Fails only when the interval equals Long.MAX_VALUE and the minimum interval is -1.
			ArgumentChecks.checkArgument(
				"passive location requests must have an explicit minimum update interval",
				intervalMillis != Long.MAX_VALUE || minUpdateIntervalMillis != -1L
			)
			// The minimum update interval is capped at the interval: an interval of 1000 ms with a
			// minimum of 5000 ms gives 1000 ms.
			val request = LocationRequestInfo(
				intervalMillis,
				quality,
				Math.min(minUpdateIntervalMillis, intervalMillis),
				minUpdateDistance
			)
			val channel = first as ProducerChannel
			val listener = ChannelLocationListener(channel)
			val source = third as PlatformLocationSource
			val locationManager = source.locationManager
			val executor = source.executor
			// Registration order is: the API 31 call, then reflection on API 30, then the legacy
			// hidden overload, then the gps provider. Each reflection step falls through on a
			// reflection error or a null platform request.
			val sdk = Build.VERSION.SDK_INT
			run registration@{
				if (sdk >= 31) {
					Api31LocationHelper.requestLocationUpdates(
						locationManager,
						Api31LocationHelper.toLocationRequest(request),
						executor,
						listener
					)
				} else {
					// API 30: the executor-based overload is only reachable through reflection.
					if (sdk >= 30) {
						try {
							// The reflected class and method are cached in static fields, so the
							// lookups run only until they first succeed.
							var requestClass = Api30LocationReflection.locationRequestClass
							if (requestClass == null) {
								requestClass = Class.forName("android.location.LocationRequest")
								Api30LocationReflection.locationRequestClass = requestClass
							}
							if (Api30LocationReflection.requestLocationUpdatesMethod == null) {
								val method = LocationManager::class.java.getDeclaredMethod(
									"requestLocationUpdates",
									requestClass,
									Executor::class.java,
									LocationListener::class.java
								)
								Api30LocationReflection.requestLocationUpdatesMethod = method
								// setAccessible allows calling the declared method even when it is
								// not public.
								method.isAccessible = true
							}
							val platformRequest = request.toPlatformRequest()
							if (platformRequest != null) {
								Api30LocationReflection.requestLocationUpdatesMethod.invoke(
									locationManager,
									platformRequest,
									executor,
									listener
								)
								// Leaves the registration block so none of the fallbacks also
								// register the listener.
								return@registration
							}
						} catch (e: NoSuchMethodException) {
						} catch (e: InvocationTargetException) {
						} catch (e: IllegalAccessException) {
						} catch (e: ClassNotFoundException) {
						} catch (e: UnsupportedOperationException) {
						}
					}
					// Pairs the listener with the executor for the looper-based paths below, which
					// cannot take an executor directly.
					val transport = ListenerTransport(ListenerKey(listener), executor)
					// Older platforms: try the hidden LocationRequest overload, then fall back to the GPS provider.
					try {
						var requestClass = LegacyLocationReflection.locationRequestClass
						if (requestClass == null) {
							requestClass = Class.forName("android.location.LocationRequest")
							LegacyLocationReflection.locationRequestClass = requestClass
						}
						if (LegacyLocationReflection.requestLocationUpdatesMethod == null) {
							val method = LocationManager::class.java.getDeclaredMethod(
								"requestLocationUpdates",
								requestClass,
								LocationListener::class.java,
								Looper::class.java
							)
							LegacyLocationReflection.requestLocationUpdatesMethod = method
							method.isAccessible = true
						}
						val platformRequest = request.toPlatformRequest()
						if (platformRequest != null) {
							// The platform call and the registry update happen together under the
							// registry lock.
							synchronized(LocationListenerRegistry.listeners) {
								LegacyLocationReflection.requestLocationUpdatesMethod.invoke(
									locationManager,
									platformRequest,
									transport,
									Looper.getMainLooper()
								)
								// Records the transport against the location manager after the
								// reflected registration has succeeded.
								LocationListenerRegistry.register(locationManager, transport)
								return@registration
							}
						}
					} catch (e: NoSuchMethodException) {
					} catch (e: InvocationTargetException) {
					} catch (e: IllegalAccessException) {
					} catch (e: ClassNotFoundException) {
					} catch (e: UnsupportedOperationException) {
					}
					// Last fallback: uses only the interval and the minimum distance on the gps
					// provider, so quality and the minimum update interval do not apply here.
					synchronized(LocationListenerRegistry.listeners) {
						locationManager.requestLocationUpdates(
							"gps",
							request.intervalMillis,
							request.minUpdateDistanceMeters,
							transport,
							Looper.getMainLooper()
						)
						LocationListenerRegistry.register(locationManager, transport)
					}
				}
			}
			val removalSource = third as PlatformLocationSource
			// Close action for awaitClose, built from the source and the listener; first is
			// cleared before suspending.
			val removal = ActionFunction(removalSource, listener, 26)
			first = null
			resumed = true
			if (ChannelAwait.awaitClose(channel, removal, this) === marker) {
				return marker
			}
		}
		// Reached directly when awaitClose returns without suspending, and on the resumed pass
		// once no failure was delivered.
		return Unit
	}
}
