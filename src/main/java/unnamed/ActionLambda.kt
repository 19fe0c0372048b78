/*
 * Dispatches one single-argument callback out of many, chosen by the kind byte fixed at
 * construction. invoke switches on kind and casts the captured target and the argument p1 to the
 * types that branch expects. The branch then either performs a side effect and returns Unit, or
 * returns a computed value. The branches share no state beyond target and kind, so each instance
 * acts as the same callback for its whole lifetime. A kind outside 0 to 28 falls to the last
 * branch, and a target or argument of the wrong type makes the cast throw ClassCastException.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.channels.Channel

/**
 * Each kind expects its own pairing of target and argument. For example, kind 1 expects a
 * FocusDirection target and a FocusTarget argument, while kind 28 ignores its argument and cancels
 * a CallbackFuture target.
 */
class ActionLambda(
    val target: Any?,
    val kind: Byte,
) : LambdaBase(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {

        0 -> {
            val scope = p1 as LayoutNodeScope
            val policy = target as MeasurePolicyHolder
            // A placeOrder equal to Int.MAX_VALUE skips the whole branch, which then returns Unit
            // without adding any line.
            if (scope.placeOrder() != Int.MAX_VALUE) {
                // invalidateAll runs before linePositions is read, so the loop below sees the line
                // positions as they stand after invalidation.
                if (scope.alignmentLines().dirty) {
                    scope.invalidateAll()
                }
                // Each recorded line position is added to the policy, tagged with the node's own
                // text layout as its coordinate.
                for ((anchor, value) in scope.alignmentLines().linePositions) {
                    policy.addLine(anchor, value, scope.getTextLayout())
                }
                // This walks outward through the wrappedBy chain until it reaches the policy
                // owner's text layout, which is itself not visited. At each intermediate
                // coordinate it adds every line the policy knows there, with its position at that
                // coordinate. The chain must reach the owner's layout, because each !! throws on a
                // null wrappedBy.
                var coordinate = scope.getTextLayout().wrappedBy!!
                while (coordinate != policy.owner.getTextLayout()) {
                    val anchors = policy.linesOf(coordinate)
                    for (anchor in anchors.keys) {
                        policy.addLine(
                            anchor,
                            policy.positionOf(coordinate, anchor),
                            coordinate,
                        )
                    }
                    coordinate = coordinate.wrappedBy!!
                }
            }
            Unit
        }

        1 -> {
            val node = p1 as FocusTarget
            val direction = target as FocusDirection
            // Returns whatever moveFocus returns for the direction's raw value.
            node.moveFocus(direction.value)
        }

        2 -> {
            val draw = p1 as RulerProviderScope
            val rootNode = target as FocusRootNode
            val view = rootNode.view
            // Rulers are provided only while the insets listener reports at least one active user.
            // With a count of zero, the branch returns Unit and provides nothing.
            if (view.insetsListener.activeCount.intValue() > 0) {
                val size = draw.coordinates().size()
                val insetsByType = view.insetsListener.insetsByType
                // The size packs the width into the high and the height into the low 32 bits.
                val width = (size shr 32).toInt()
                // For example, a size of 0x00000438_00000780 yields a width of 1080 and a height
                // of 1920.
                val height = (size and 0xffffffffL).toInt()
                // For each ruler type, the primary and secondary insets are always provided. The
                // source and target insets are provided between them only while that type is
                // animating. The !! requires insetsByType to hold an entry for every type.
                for (type in InsetsRulerHelper.rulerTypes) {
                    val values = insetsByType.get(type)!! as InsetsValues
                    InsetsRulerHelper.provideInsets(draw, type.primaryRuler(), values.primaryInsets, width, height)
                    if (values.animating.value) {
                        InsetsRulerHelper.provideInsets(draw, values.sourceRuler, values.sourceInsets, width, height)
                        InsetsRulerHelper.provideInsets(draw, values.targetRuler, values.targetInsets, width, height)
                    }
                    InsetsRulerHelper.provideInsets(draw, type.secondaryRuler(), values.secondaryInsets, width, height)
                }
                val rectStates = view.insetsListener.rectStates
                if (rectStates.isNotEmpty()) {
                    val rectRulers = view.insetsListener.rectRulers
                    val content = rectStates.content
                    val count = rectStates.size
                    // rectStates and rectRulers are read in parallel by index, so the i-th Rect
                    // state feeds the i-th RectRulers, with each side of its current Rect provided
                    // as one ruler.
                    for (i in 0 until count) {
                        val state: State = content[i] as MutableComposeState
                        val rulers = rectRulers.get(i) as RectRulers
                        val rect = state.value as Rect
                        draw.provide(rulers.left(), rect.left)
                        draw.provide(rulers.top(), rect.top)
                        draw.provide(rulers.right(), rect.right)
                        draw.provide(rulers.bottom(), rect.bottom)
                    }
                }
            }
            Unit
        }

        3 -> {
            val node = p1 as NodeWrapper
            val holder = target as WrapperHolder
            // Returns the holder's result for the wrapped node's content.
            holder.wrap(node.content)
        }

        // Returns SurfaceHelper.describe's result for the node, using the target's Resources.
        4 -> SurfaceHelper.describe(p1 as NodeWrapper, target as Resources)

        5 -> {
            val state = p1 as Density
            val owner = target as LayoutNode
            owner.E0(state)
            // Returns Unit whatever E0 returns.
            Unit
        }

        6 -> {
            val rect = p1 as LayoutBounds
            val holder = target as ActionHolder
            // A coroutine is started only while the holder is attached; otherwise the bounds are
            // dropped and nothing runs.
            if (holder.attached) {
                CoroutineLauncher.launch(
                    holder.coroutineScope(),
                    null,
                    null,
                    ContentCoroutine(holder, rect, null, 26.toByte()),
                    3,
                )
            }
            Unit
        }

        7 -> {
            val hub = target as AppDataHub
            val channel = hub.channel as Channel<Any?>
            // Completes the hub's channel with a null cause; the argument p1 is not read.
            channel.complete(null)
            Unit
        }

        8 -> {
            val provider = target as kotlinx.coroutines.channels.SendChannel<*>
            // Closes the target channel with no cause; the argument p1 is not read.
            provider.close(null)
            Unit
        }

        9 -> {
            val color = p1 as ColorValue
            // Each Lab component is clamped before conversion: lightness to 0..1, both chroma axes
            // to -0.5..0.5 and alpha to 0..1. So a lightness of 1.3 becomes 1.0, and a greenRed of
            // -0.8 becomes -0.5.
            val lightness = color.lightness.coerceIn(0.0f, 1.0f)
            val greenRed = color.greenRed.coerceIn(-0.5f, 0.5f)
            val yellowBlue = color.yellowBlue.coerceIn(-0.5f, 0.5f)
            val opacity = color.alpha.coerceIn(0.0f, 1.0f)
            val rgbaValue = AppUtilities.color(
                lightness,
                greenRed,
                yellowBlue,
                opacity,
                ColorSpacePresets.labSpace
            )
            val scheme = target as androidx.compose.ui.graphics.colorspace.ColorSpace
            // The clamped Lab colour is converted into the target colour space and returned boxed
            // as a PackedColor.
            val packed = PackedColor.convert(rgbaValue, scheme)
            PackedColor(packed)
        }

        10 -> {
            val holder = target as MessageHolder
            // Returns a new DispatchRunnable for the holder without running it, so the caller
            // decides when and where it executes.
            DispatchRunnable(holder, 11.toByte())
        }

        11 -> {
            val receiver = p1 as BatchRequest
            val client = target as ExecutorHost
            val executor = client.executor()
            // The request is handed to the client's executor instead of being handled on the
            // calling thread.
            executor.execute(
                ExecutorTask2(client, receiver, 0.toByte())
            )
            Unit
        }

        12 -> {
            val error = p1 as RequestException
            val holder = target as ExecutorHolder
            // The error is delivered on the holder's executor rather than on the calling thread.
            holder.executor.execute(
                RunnableTask(holder, error, 24.toByte())
            )
            Unit
        }

        13 -> {
            val owner = target as StateOwner
            // Returns true when p1 differs from the owner's current value, compared with equals.
            p1 != owner.current.value
        }

        14 -> {
            val listener = p1 as TrackRecorderListener
            val state = target as State
            // The state's value must be a Number; it is narrowed to Float before reaching the
            // listener.
            val accuracy = (state.value as Number).toFloat()
            listener.setSpeedAccuracy(accuracy)
            Unit
        }

        15 -> {
            val throwable = p1 as Throwable?
            val holder = target as Loader
            val promise = holder.lazyResource
            // A non-null throwable is first sent to the errors channel, wrapped in LoadFailure.
            // The lazy resource is closed only if it was already initialized, so a resource never
            // created is not built just to be closed.
            throwable?.let {
                holder.errors.send(LoadFailure(it))
            }
            if (promise.isInitialized()) {
                val result = promise.value
                (result as CloseableResource).close()
            }
            Unit
        }

        16 -> {
            val pair = p1 as Map.Entry<*, *>
            @Suppress("UNCHECKED_CAST")
            val keys = target as Collection<Any?>
            val view = pair.value as View
            // Returns whether the entry's View has a transitionName contained in the target
            // collection; a null transitionName matches only if the collection holds null.
            keys.contains(view.transitionName)
        }

        17 -> {
            val holder = p1 as FrameHolder
            // Detached nodes skip their whole subtree. Attached ones unregister the target node
            // from their receiver, if there is one, and clear receiver and pending before
            // traversal continues into their children.
            if (!holder.node.attached) {
                TraversalAction.SkipSubtreeAndContinueTraversal
            } else {
                val receiver = holder.receiver
                if (receiver != null) {
                    val node = target as LayoutNodeHolder
                    receiver.unregister(node)
                }
                holder.receiver = null
                holder.pending = null
                TraversalAction.ContinueTraversal
            }
        }

        18 -> {
            val schemeName = p1 as String
            val holder = target as NamespaceHolder
            val schemes = holder.entries
            // The last matching key wins.
            val matchIndex = run {
                var index: Int? = null
                for (i in 0 until schemes.size()) {
                    val s = schemes.keyAt(i)
                    if (schemeName == s) index = i
                }
                index
            }
            val scheme = matchIndex?.let { schemes.valueAt(it) }
            // Returns true when no key equals schemeName or the matched entry's value is null. For
            // example, with keys [a, b, a] and the name a, index 2 is chosen.
            scheme == null
        }

        19 -> {
            val offset = p1 as Offset3
            val tour = target as BasicTour
            val sourceVector = offset.packed
            // The tour's delta is converted to an offset and added to the incoming packed offset,
            // and the sum is returned as a new Offset3.
            val displayDistance = MathClamp.toOffset(tour.delta)
            val destinationVector = Offset3.plus(sourceVector, displayDistance)
            Offset3(destinationVector)
        }

        20 -> {
            // compareAndSet on the shared OnceFlag.fired lets only the first invocation to flip it
            // offer Unit to the launcher. Every later call, from any instance, returns Unit
            // without effect.
            if (OnceFlag.fired.compareAndSet(false, true)) {
                val launcher = target as TrackingFragmentLauncher
                launcher.offer(Unit)
            }
            Unit
        }

        21 -> {
            val scope = p1 as DrawScope
            val renderer = target as WebcamTileFetcher
            val path = renderer.outlinePath
            // Clipping applies only when clipToOutline is set, the outline is valid and a path
            // exists; in every other case the content draws unclipped.
            if (renderer.clipToOutline && renderer.outlineValid && path != null) {
                val drawContext = scope.drawContext()
                val savedSize = drawContext.size()
                // The canvas is saved before clipping and restored with the saved size in finally,
                // so the clip is undone even if drawContent throws.
                drawContext.canvas().save()
                try {
                    val canvas = drawContext.transform as Renderer
                    canvas.clipPath(path, 1)
                    renderer.drawContent(scope)
                } finally {
                    DrawContextHelper.restore(drawContext, savedSize)
                }
            } else {
                renderer.drawContent(scope)
            }
            Unit
        }

        22 -> {
            val scope = p1 as DrawScope
            val callback = target as CanvasHolder
            val canvas = scope.drawContext().canvas()
            // When onDraw is null nothing is drawn. Otherwise it receives the canvas and the draw
            // context's layer, which must be a WebcamTileFetcher.
            callback.onDraw?.invoke(
                canvas,
                scope.drawContext().layer as WebcamTileFetcher,
            )
            Unit
        }

        23 -> {
            val event = p1 as GestureEvent
            val started = target as OwnerWrapper
            // The wrapper handles the event before its optional listener sees it.
            started.handle(event)
            started.listener?.invoke(event)
            Unit
        }

        24 -> {
            val offset = (p1 as TimeSpan).value
            val holder = target as WeatherHolder
            // The raw value is unwrapped from the TimeSpan before being passed to the launched
            // WeatherSuspend body.
            CoroutineLauncher.launch(
                holder.coroutineScope(),
                null,
                null,
                WeatherSuspend(holder, offset, null, 4.toByte()),
                3,
            )
            Unit
        }

        25 -> {
            val change = p1 as ChangeEvent
            // A matched change clears the flag and stops the traversal; any other change lets the
            // traversal continue.
            if (change.matched) {
                val flag = target as FlagHolder2
                flag.value = false
                TraversalAction.CancelTraversal
            } else {
                TraversalAction.ContinueTraversal
            }
        }

        26 -> {
            val value = p1 as List<*>
            val holder = target as ObserverBox
            CoroutineLauncher.launch(
                holder.scope,
                null,
                null,
                ListSuspend(holder, value, null, 23.toByte()),
                3,
            )
            Unit
        }

        27 -> {
            val event = p1 as HandleHolder
            // The handle is released before it is looked up, and only the first equal entry is
            // removed. onEmpty runs whenever the list ends up empty, including when nothing was
            // removed because the list was already empty.
            event.release()
            val holder = target as SuspendLambdaHolder
            val list = holder.handles
            val elements = list.content
            val count = list.size
            // Index of the first matching handle, or -1.
            val indexOf = run {
                var index = -1
                for (i in 0 until count) {
                    val element = elements[i] as WeakNodeRef
                    if (element == event) {
                        index = i
                        break
                    }
                }
                index
            }
            if (indexOf >= 0) {
                list.removeAt(indexOf)
            }
            if (list.size == 0) {
                holder.onEmpty.invoke()
            }
            Unit
        }

        28 -> {
            val future = target as CallbackFuture
            // Cancels without interrupting a running task; the argument p1 is not read.
            future.cancel(false)
            Unit
        }

        else -> {
            // The argument must be a Number and is truncated to Int, so 2.7 looks up index 2.
            val intValue: Int = (p1 as Number).toInt()
            val value: Int = intValue
            var holder: IndexedLookup = target as IndexedLookup
            holder.itemAt(value)
        }
    }
}
