/*
 * Packs many small callbacks into one Function1. The kind byte picks a branch in invoke. Each
 * branch casts the captured target and argument, and the incoming p, to the types it needs, so a
 * mismatched value for the chosen kind throws ClassCastException at call time. Branches include
 * completion handlers that take a nullable Throwable, placement blocks, load-state merges, touch
 * and pointer handlers, and teardown steps that lock the object they change. Kinds 0, 2, 10, 12,
 * 13, 14 and 21 return a computed value; every other branch returns Unit.
 */
package unnamed

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.node.LayoutNode
import java.util.Date
import java.util.concurrent.CancellationException
import javax.xml.namespace.QName
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Job

class DispatchingFunction(val target: Any?, val argument: Any?, val kind: Byte) : LambdaBase(1), Function1<Any?, Any?> {

    // The logger is only part of the signature; kind 12 merges the source and mediator states.
    constructor(logger: ObservationLogger, source: LoadStateSet, mediator: LoadStateSet) : this(source, mediator, 12.toByte())

    override fun invoke(p: Any?): Any? {
        // Kinds 0 to 28 have their own branch; every other value, negative bytes included, falls
        // to the final else.
        when (kind.toInt()) {
            0 -> {
                val scope = p as CoroutineScope
                // Builds a new registry over the captured source, whose reset callback, kind 2,
                // holds the captured session.
                return ObserverRegistry(target as ObserverSource, ResetCallback(argument as ObserverSession, 2.toByte()))
            }
            1 -> {
                val cause = p as Throwable?
                val registry = target as ObserverRegistry
                // Marking disposed and clearing the list both happen under the registry lock, so
                // no other holder of that lock sees the list half cleared.
                synchronized(registry.lock) {
                    registry.disposed = true
                    val observers = registry.observers
                    val elements = observers.elements
                    val size = observers.size
                    for (i in 0 until size) {
                        // Entries are weak references; an entry whose observer has been collected
                        // yields null and is skipped.
                        val observer = (elements[i] as WeakEntry).get() as ObserverHandle?
                        observer?.dispose()
                    }
                    registry.observers.clear()
                }
                val state = (argument as ObserverSession).state
                // Only after the lock is released are the session's pending value cleared and its
                // trigger signalled.
                state.pending.set(null)
                state.trigger.signal()
                return Unit
            }
            2 -> {
                val event = p as EditEvent
                val popup = target as PopupHost
                // The provider is set before updatePosition so the new position is computed from
                // it.
                popup.setPositionProvider(argument as TrackBackupStore)
                popup.updatePosition()
                return DisposeAction(0.toByte())
            }
            3 -> {
                val cause = p as Throwable?
                val dispatcher = target as FrameDispatcher
                val awaiter = argument as FrameAwaiter
                synchronized(dispatcher.lock) {
                    // Removes the awaiter from the pending list under the dispatcher lock, whether
                    // p carries a cause or is null.
                    dispatcher.pendingCallbacks.remove(awaiter)
                }
                return Unit
            }
            4 -> {
                val cause = p as Throwable?
                val clock = target as ChoreographerClock
                val awaiter = argument as FrameAwaiter
                val choreographer = clock.choreographer
                // Like kind 3, but the awaiter is removed through the clock's choreographer
                // instead of a locked list.
                choreographer.removeFrameCallback(awaiter)
                return Unit
            }
            5 -> {
                val modifier = p as Modifier
                val node = target as LayoutNode
                val other = argument as Modifier
                // p comes first in the chain, so its elements precede the captured modifier's.
                val combined = modifier.then(other)
                node.m(combined)
                return Unit
            }
            6 -> {
                val measuredSize = p as MeasuredSize
                val translateAnimator = target as TranslationAnimator
                val shapeStyle = argument as ShapeStyle
                // Places at (0, 0) with the z value read from the elevation at call time, so each
                // placement pass picks up the current value.
                measuredSize.place(translateAnimator, 0, 0, shapeStyle.elevation.current())
                return Unit
            }
            7 -> {
                val measuredSize = p as MeasuredSize
                val translateAnimator = target as TranslationAnimator
                val node = argument as LayerSpecNode
                // Kinds 7 and 20 run the same placement at (0, 0) with the node's layer block;
                // only the node type differs.
                MeasuredSize.placeWithDefaults(measuredSize, translateAnimator, 0, 0, node.layerBlock, 4)
                return Unit
            }
            8 -> {
                val cause = p as Throwable?
                val callback = target as ResultCallback2
                if (cause != null) {
                    // java.util.concurrent.CancellationException is the type kotlinx.coroutines
                    // uses for cancellation on the JVM, so coroutine cancellation reaches cancel
                    // and any other cause reaches fail.
                    if (cause is CancellationException) callback.cancel() else callback.fail(cause)
                } else {
                    // A null cause means normal completion, so the deferred's value is read and
                    // handed to complete.
                    callback.complete((argument as DeferredValue).completedValue())
                }
                return Unit
            }
            9 -> {
                // The six pieces go to the log call as varargs, forming text like deviceIdMode =
                // [mode] deviceId = [id].
                val objectArr = arrayOfNulls<Any>(6)
                objectArr[0] = "deviceIdMode = ["
                val idResult = p as DeviceIdResult
                objectArr[1] = target as DeviceMode
                objectArr[2] = "]"
                objectArr[3] = " deviceId = ["
                objectArr[4] = idResult.deviceId
                objectArr[5] = "]"
                TourUtils2.logInfo("gq4", "initDeviceId(): ", *objectArr)
                val continuation = argument as ResumableContinuation
                continuation.resumeWith(Result.success(Result.success(idResult.deviceId)))
                return Unit
            }
            10 -> {
                val node = p as CandidateNode
                val predicate = target as DispatchFunction1
                // Yields the captured result only when the predicate returns true for the node,
                // and null otherwise.
                return if (predicate.invoke(node) as Boolean) argument as SelectionResult? else null
            }
            11 -> {
                val source = p as DrawingScope
                val scope = target as DrawingScope
                // Reads the source host's style, cursor, settings, duration and secondary so they
                // can be copied onto the scope's host.
                val drawStyle = source.serviceHost().getStyle()
                val layoutCursor = source.serviceHost().getCursor()
                val drawParams = source.serviceHost().getSettings()
                val duration = source.serviceHost().getDuration()
                val secondary = source.serviceHost().secondary as WebcamTileFetcher
                val block = argument as Function1<Any?, Any?>
                // Saves the scope host's own five values so they can be put back after the block.
                val drawStyle2 = scope.serviceHost().getStyle()
                val layoutCursor2 = scope.serviceHost().getCursor()
                val drawParams2 = scope.serviceHost().getSettings()
                val duration2 = scope.serviceHost().getDuration()
                val secondary2 = scope.serviceHost().secondary as WebcamTileFetcher
                val drawContext = scope.serviceHost()
                drawContext.setStyle(drawStyle)
                drawContext.setCursor(layoutCursor)
                drawContext.setSettings(drawParams)
                drawContext.setDuration(duration)
                drawContext.secondary = secondary
                // restore on the source settings is paired with close in the finally block.
                drawParams.restore()
                try {
                    block.invoke(scope)
                } finally {
                    drawParams.close()
                    val restoredContext = scope.serviceHost()
                    restoredContext.setStyle(drawStyle2)
                    restoredContext.setCursor(layoutCursor2)
                    restoredContext.setSettings(drawParams2)
                    restoredContext.setDuration(duration2)
                    restoredContext.secondary = secondary2
                }
                return Unit
            }
            12 -> {
                // Merges p with the captured source and mediator sets; the secondary constructor
                // builds this kind.
                val snapshot = p as LoadStateSnapshot?
                return ObservationLogger.merge(snapshot, target as LoadStateSet, argument as LoadStateSet)
            }
            13 -> {
                // A null snapshot makes both source and mediator EMPTY before the update.
                val snapshot = p as LoadStateSnapshot?
                val source = snapshot?.source ?: LoadStateSet.EMPTY
                val mediator = snapshot?.mediator ?: LoadStateSet.EMPTY
                val loadKind = target as LoadKind
                // The load kind's ordinal picks the copy argument (0 gives 6, 1 gives 5, 2 gives
                // 3); any other ordinal reaches throwUnsupported.
                val updated =
                    when (loadKind.ordinal) {
                        0 -> LoadStateSet.copy(source, 6)
                        1 -> LoadStateSet.copy(source, 5)
                        2 -> LoadStateSet.copy(source, 3)
                        else -> {
                            Unreachable.throwUnsupported()
                            null
                        }
                    }
                val logger = argument as ObservationLogger
                // Only the source set is replaced; the mediator set passes through unchanged.
                return ObservationLogger.merge(snapshot, updated, mediator)
            }
            14 -> {
                val index = (p as Number).toInt()
                val labels = target as LabelSource
                val label = labels.labelAt(index)
                // This is Kotlin == on nullable strings, so a null label matches only a null
                // captured string.
                return label == argument as String?
            }
            15 -> {
                val violation = p as ConstraintViolation
                val job = target as Job
                // The job is cancelled before the state sees the violation.
                job.cancel(null)
                val state = argument as ActivityDetailState
                state.update(violation)
                return Unit
            }
            16 -> {
                val event = p as MotionEvent
                val host = argument as LifecycleHost
                // actionMasked 0 is MotionEvent.ACTION_DOWN. Only on that event is the handler's
                // Boolean result stored on the box, which decides whether the gesture counts as
                // dispatching.
                if (event.actionMasked == 0) {
                    val box = target as BoundingBox
                    val handled = host.onTouchEvent.invoke(event) as Boolean
                    box.state = if (handled) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    // Later events go to the same handler with the result ignored, so the box
                    // state set on down is left as it was.
                    host.onTouchEvent.invoke(event)
                }
                return Unit
            }
            17 -> {
                val snapshot = p as StateSnapshot
                val context = target as DetailContext
                val offsetState = snapshot.offsetState
                // Offsets are packed into a Long, and the delta since the last seen offset is
                // sent; for example, current (10, 5) and last (4, 5) give (6, 0).
                val packedValue = (offsetState.value as Offset).packedValue
                val lastOffset = argument as MutableLongRef
                ComposerSetters.transformBy(context, 0.0f, (Offset(packedValue) - Offset(lastOffset.value)).packedValue, 0L, 13)
                // Storing the new value makes the next call send only the movement since this one.
                lastOffset.value = (offsetState.value as Offset).packedValue
                return Unit
            }
            18 -> {
                val layout = p as PositionedLayout
                val positionState = target as MutableValue
                // Packed 0L is the offset (0, 0), so this maps the layout's own origin to root
                // coordinates.
                val offset = layout.localToRoot(0L)
                positionState.setValue(Offset(offset))
                val sizeState = argument as MutableValue
                val size = layout.size()
                // The packed size holds width in the upper 32 bits and height in the lower; (100
                // shl 32) or 40 gives IntSize(100, 40).
                sizeState.setValue(IntSize((size shr 32).toInt(), size.toInt()))
                return Unit
            }
            19 -> {
                val cause = p as Throwable?
                val action = target as ActionLambda
                // The action sees the cause before the queue is closed and drained.
                action.invoke(cause)
                val messages = (argument as UpdateQueue).messages
                messages.close(cause, false)
                // Fail every update still waiting in the queue.
                while (true) {
                    // Each pass takes one queued message; when tryReceive yields none, getOrNull
                    // gives null and the branch returns.
                    val message = ChannelResults.getOrNull(messages.tryReceive())
                    if (message != null) {
                        (message as UpdateMessage).ack.completeExceptionally(
                            cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        )
                    } else {
                        return Unit
                    }
                }
            }
            20 -> {
                val measuredSize = p as MeasuredSize
                val translateAnimator = target as TranslationAnimator
                val node = argument as LayerBlockNode
                MeasuredSize.placeWithDefaults(measuredSize, translateAnimator, 0, 0, node.layerBlock, 4)
                return Unit
            }
            21 -> {
                val index = (p as Number).toInt()
                val names = target as NameTable
                val name = names.nameAt(index)
                // Same nullable comparison as kind 14, made against a name table.
                return name == argument as String?
            }
            22 -> {
                val change = p as PointerInput
                val onScale = target as Function1<Any?, Any?>
                val previous = argument as PointerInput
                val y = Offset(PointerChanges.positionChange(change, false)).y
                // Vertical movement scales by 0.004 per unit of y around 1, then is clamped. For
                // example, y = 50 gives 1.2, y = 300 gives 2.2 clamped to 2.0, and y = -300 gives
                // -0.2 clamped to 0.1.
                val factor = (y * 0.004f + 1.0f).coerceIn(0.1f, 2.0f)
                onScale.invoke(ScaleEvent(previous.id, factor))
                change.consume()
                return Unit
            }
            23 -> {
                val cause = p as Throwable?
                if (cause is StopException) {
                    val state = target as WorkerState
                    // compareAndSet writes only while the value still equals -256, so a reason
                    // already stored is kept.
                    state.stopReason.compareAndSet(-256, cause.reason)
                }
                val future = argument as CallbackFuture
                // The future is cancelled for any cause, null included, with false passed to
                // cancel.
                future.cancel(false)
                return Unit
            }
            24 -> {
                val owners = p as ViewTreeOwners
                val content = argument as ContentLambda
                val holder = target as ObserverHolder
                // A disposed holder ignores new owners entirely.
                if (!holder.disposed) {
                    val owner = owners.lifecycleOwner
                    val view: View = owners.view
                    val lifecycle = owner.getLifecycle()
                    // The content is recorded even on the first call, which only attaches the
                    // lifecycle and does not set composition content.
                    holder.lastContent = content
                    if (holder.addedLifecycle == null) {
                        // When called off the view's looper thread, the registration is not done
                        // here; it is posted to the view as a kind-25 runnable.
                        if (Looper.myLooper() != view.handler.looper) {
                            view.post(MultiTaskRunnable(holder, lifecycle, 25.toByte()))
                        } else {
                            holder.addedLifecycle = lifecycle
                            lifecycle.addObserver(holder)
                        }
                    } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        // Content is set only once a lifecycle is attached and is in state CREATED
                        // or later.
                        val composition = holder.composition
                        val contentBlock = ContentBlock(holder, owners, content, 1.toByte())
                        composition.setContent(ContentLambda(-1723985096, true, contentBlock))
                    }
                }
                return Unit
            }
            25 -> {
                val structureEncoder = p as StructureEncoder
                val saver = target as ListSaver
                // Serializes the captured encoder through the saver with a null second argument.
                saver.serialize(argument as XmlEncoder, null)
                return Unit
            }
            26 -> {
                val structureEncoder = p as StructureEncoder
                val xmlEncoder = target as XmlEncoder
                val qName = argument as QName
                // Registers the captured name with the captured encoder through the shared
                // registry instance.
                NamespaceRegistry.INSTANCE.register(xmlEncoder, qName)
                return Unit
            }
            27 -> {
                val measuredSize = p as MeasuredSize
                val translateAnimator = target as TranslationAnimator
                val node = argument as ZIndexNode
                // Places at (0, 0) using the node's fixed zIndex rather than an animated value.
                measuredSize.place(translateAnimator, 0, 0, node.zIndex)
                return Unit
            }
            28 -> {
                val segment = p as io.sentry.android.replay.capture.l
                val strategy = target as io.sentry.android.replay.capture.g
                val list = strategy.y
                val executorService = strategy.w
                var pending =
                    if (list.isEmpty()) null else (list.removeAt(0) as io.sentry.android.replay.capture.j)
                while (pending != null) {
                    io.sentry.android.replay.capture.j.a(pending, executorService)
                    pending =
                        if (list.isEmpty()) null else list.removeAt(0) as io.sentry.android.replay.capture.j
                    // Sleeps 100 ms after each item, blocking the calling thread.
                    Thread.sleep(100L)
                }
                // p gets the same call only when it is a j, and then the callback receives its
                // a.u.
                if (segment is io.sentry.android.replay.capture.j) {
                    io.sentry.android.replay.capture.j.a(segment, executorService)
                    val callback = argument as Function1<Any?, Any?>
                    callback.invoke(segment.a.u)
                }
                return Unit
            }
            else -> {
                val event = p as io.sentry.rrweb.b
                val since = target as Date
                // Keeps an event only when its b value is at or after the date's millisecond time.
                if (event.b >= since.time) {
                    val events = argument as ArrayList<Any?>
                    events.add(event)
                }
                return Unit
            }
        }
    }
}
