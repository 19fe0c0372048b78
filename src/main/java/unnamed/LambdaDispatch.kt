/*
 * Runs one of many small callbacks through a single function object: the kind byte picks a branch,
 * and first and second are the values that branch captured. Each call casts first, second and the
 * argument p1 to the types its branch expects, so a mismatched triple fails with
 * ClassCastException instead of being skipped. Branches either act and return Unit, or return a
 * value such as a view, a merged map, an IntOffset or a DisposeDispatch. Several branches hand
 * work off by launching a suspend dispatch object in a scope.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import coil3.compose.AsyncImagePainter
import com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningFragment
import com.google.android.filament.ColorGrading
import com.google.android.filament.Engine
import com.google.android.filament.Skybox
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.Modifier

/**
 * All three properties are read-only, so an instance always runs the same branch with the same
 * captured pair.
 */
class LambdaDispatch(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Any kind without its own branch, including 15, falls through to the final else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            14 -> {
                val fragment = first as AvalancheRegionWarningFragment
                val wasSelected = second as Callback<*>
                val region = p1 as AvalancheRegion
                // The bottom sheet opens only while the callback's value is false; a value that is
                // not a Boolean throws on the cast.
                if (!(wasSelected.value as Boolean)) {
                    fragment.bottomSheet(CaptureDispatch(region, 17.toByte()))
                }
                Unit
            }
            8 -> {
                val parentFragment = first as androidx.fragment.app.Fragment?
                val createView = second as ActionHandler
                val context = p1 as Context
                // Falls back to an inflater built from the context when no parent fragment is
                // given.
                val inflater = parentFragment?.layoutInflater ?: LayoutInflater.from(context)
                // A new FrameLayout is passed only as the parent argument, with false as the third
                // argument; the handler's result must be an InflatedBinding.
                val binding = createView(inflater, FrameLayout(context), false) as InflatedBinding
                val view: View = binding.root
                // Storing the binding as a tag under R.id.viewBinding lets code that only holds
                // the view get the binding back.
                view.setTag(R.id.viewBinding, binding)
                view
            }
            4 -> {
                val coroutine = first as AddPoiBottomSheetState
                val context = second as Context
                val uris = p1 as List<Uri>
                uris.forEach { uri ->
                    try {
                        context.contentResolver.takePersistableUriPermission(
                            /* uri = */
                            uri,
                            /* modeFlags = */
                            FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (e: SecurityException) {
                        // Ignore
                    }
                }
                // Runs even for an empty list, sending UrisPicked with no entries.
                coroutine.onEvent.invoke(UrisPicked(uris))
                Unit
            }
            0 -> {
                val engine = first as Engine
                val resource = second as EngineResource
                p1 as EffectScope
                // The EffectScope argument is only cast; the returned DisposeDispatch is built
                // from the engine and resource alone.
                DisposeDispatch(engine, resource, 0.toByte())
            }
            1 -> {
                val endCallback = first as EndNotifier
                val scrollEnd = second as ScrollEnd
                // The end is reported whether the error is null or not; the error itself is never
                // read.
                val error = p1 as Throwable?
                endCallback.notifyEnd(scrollEnd)
                Unit
            }
            6 -> {
                val dispatcher = first as NestedScrollDispatcher
                val axis = second as DragCallback
                val result = p1 as DragEvent
                val controller = dispatcher.controller
                val delta = result.offset
                // A reversed direction negates the delta before one axis is taken out of it.
                val scaled = if (dispatcher.reverseDirection()) {
                    OffsetMath.scale(delta, -1.0f)
                } else {
                    OffsetMath.scale(delta, 1.0f)
                }
                // The packed offset keeps one float's bits in the high 32 bits and the other's in
                // the low 32: vertical reads the low half, any other orientation the high half.
                // For example, a high half holding 3.0f and a low half holding 5.0f yields 5.0f
                // when vertical and 3.0f otherwise.
                DragCallback.send(
                    /* axis = */
                    axis,
                    /* v = */
                    controller.mapDelta(
                        Float.fromBits(
                            (if (dispatcher.orientation == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                        )
                    )
                )
                Unit
            }
            7 -> {
                val dispatcher = first as ScrollableNode
                val function = second as ScrollCallback
                val delta = (p1 as ScrollEvent).offset
                val scaled = if (dispatcher.isReversed()) {
                    OffsetMath.scale(delta, -1.0f)
                } else {
                    OffsetMath.scale(delta, 1.0f)
                }
                // Same extraction as the drag branch, but the float goes through the scroll logic
                // and its result is what the scroll callback receives.
                val value = Float.fromBits(
                    (if (dispatcher.orientation == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                ScrollCallback.send(
                    /* function = */
                    function,
                    /* v = */
                    dispatcher.scrollLogic.dispatchDelta(value)
                )
                Unit
            }
            9 -> {
                val coroutine: TaskHandle = first as ChildTask
                val await = second as DependentTask
                val error = p1 as Throwable?
                if (coroutine.isCancelled && !await.isCompleted()) {
                    // Only a cancelled parent cancels the dependent task, and only while that task
                    // is still incomplete; a normal finish or an already completed dependent
                    // leaves it alone.
                    await.cancel()
                }
                Unit
            }
            10 -> {
                val fragment = first as CameraScreenModel
                val hintFlag = fragment.headingHintVisible
                val launch: Callback<*> = second as MutableCallback<*>
                val result = p1 as CameraEvent
                when (result) {
                    is CameraUpdate -> {
                        val state = fragment.cameraController
                        var targetCamera = result.target
                        val pipeline = state.pipeline
                        val cameraOverride = state.pendingOverride
                        // A pending override replaces the event's target only when the override
                        // actually returns a target.
                        if (cameraOverride != null) {
                            val overrideTarget = cameraOverride.target()
                            if (overrideTarget != null) {
                                targetCamera = overrideTarget
                            }
                        }
                        val targetFlow = pipeline.targetFlow
                        val pose = targetCamera.pose
                        // Without a pose the target is published unchanged.
                        if (pose != null) {
                            val oldCoordinate = pose.coordinate
                            val altitude = oldCoordinate.altitude
                            if (altitude != null) {
                                val raycastHeight = pipeline.raycastStrategy.heightAt(oldCoordinate)
                                if (raycastHeight != null) {
                                    // The altitude is made relative to the raycast height at the
                                    // same latitude and longitude: an altitude of 1500 over a
                                    // raycast height of 1200 becomes 300.
                                    val coordinate = LocationCoordinate3DImpl(
                                        latitude = oldCoordinate.latitude,
                                        longitude = oldCoordinate.longitude,
                                        altitude = altitude - raycastHeight
                                    )
                                    targetCamera = CameraTarget.withPose(
                                        targetCamera,
                                        EarthCameraPose(
                                            coordinate,
                                            pose.orientation,
                                            pose.horizontalFov
                                        )
                                    )
                                } else {
                                    // With no height available, a suspend dispatch is launched in
                                    // the pipeline's scope with the pipeline and the original
                                    // pose, and the target is published with its pose cleared.
                                    Launcher.launch(
                                        pipeline.scope,
                                        null,
                                        null,
                                        SuspendTaskDispatch(
                                            pipeline,
                                            pose,
                                            null,
                                            26.toByte()
                                        ),
                                        3
                                    )
                                    targetCamera = CameraTarget.withPose(targetCamera, null)
                                }
                            } else {
                                // A pose without an altitude is cleared as well.
                                targetCamera = CameraTarget.withPose(targetCamera, null)
                            }
                        }
                        // Publishes the possibly adjusted target into the pipeline's target flow.
                        targetFlow.replaceValue(null, targetCamera)
                    }
                    is ValueUpdate -> fragment.latestValue.value = result.value
                    is StatusUpdate -> fragment.latestStatus.value = result.status
                    // The hint is shown only when the heading state is HEADING_INACCURATE; hiding
                    // never checks the state.
                    ShowHeadingHint -> if (launch.value as HeadingState? == HeadingState.HEADING_INACCURATE) {
                        hintFlag.replaceValue(null, true)
                    }
                    HideHeadingHint -> hintFlag.replaceValue(null, false)
                    else -> {
                        // Any other event type goes to Unreachable.fail and this branch returns
                        // null instead of Unit.
                        Unreachable.fail()
                        return null
                    }
                }
                Unit
            }
            11 -> {
                val labels = first as LabelState
                val state = second as MutableCallback<*>
                p1 as EffectScope
                // As in the engine branch, the EffectScope is only cast and the result is a
                // DisposeDispatch over the captured pair.
                DisposeDispatch(labels, state, 4.toByte())
            }

            12 -> {
                val engine = first as Engine
                val grading = second as ColorGrading
                val scope = p1 as EffectScope
                // Here the EffectScope itself is captured too, together with the engine and the
                // grading; the skybox branch below follows the same shape.
                DisposeDispatch(scope, engine, grading, 1.toByte())
            }

            13 -> {
                val engine = first as Engine
                val skybox = second as Skybox
                val scope = p1 as EffectScope
                DisposeDispatch(scope, engine, skybox, 2.toByte())
            }

            16 -> {
                val coroutine = first as RectTrackingNode
                val value = second as CompletionHolder
                // The detach event may be null and is only cast. Each field is cleared right after
                // it is disposed or completed, so a repeated detach finds nulls and does nothing.
                p1 as DetachEvent?
                coroutine.subscription?.dispose()
                coroutine.subscription = null
                value.completion?.complete(Unit)
                value.completion = null
                Unit
            }
            17 -> {
                val binding = first as DispatcherBinding
                val listener = second as BindingListener
                // The listener is registered at once, when this runs, and the returned
                // DisposeDispatch holds both the binding and the listener.
                p1 as EffectScope?
                binding.register(listener)
                DisposeDispatch(binding, listener, 6.toByte())
            }

            18 -> {
                val holder = first as ComposeItemHolder
                val composeView = second as ComposeView
                p1 as EffectScope
                DisposeDispatch(holder, composeView, 7.toByte())
            }

            19 -> {
                val base = first as Map<*, *>
                val additions = second as LinkedHashMap<*, *>
                // The argument is ignored; the result is whatever MapUtils.merge returns for the
                // base and the additions.
                p1 as Map<*, *>?
                MapUtils.merge(base, additions)
            }

            20 -> {
                val disable = first as ZoomSetting?
                val zoomOut = second as (Any?) -> Any?
                val zoom = p1 as ZoomSetting?
                if (zoom != disable) {
                    // Called only when the new setting differs from the captured one by equals, so
                    // selecting the same setting again, null to null included, does nothing.
                    zoomOut.invoke(zoom)
                }
                Unit
            }

            21 -> {
                val manager = first as ScreenScope
                val uri = second as OverlayController
                val file = p1 as Status
                // Launches and returns at once; the call with the status and controller runs in
                // the screen scope.
                Launcher.launch(
                    manager,
                    null,
                    null,
                    SuspendCallDispatch(file, uri, null, 22.toByte()),
                    3
                )
                Unit
            }

            22 -> {
                val bounds = first as ArrayList<*>
                val code = second as Context
                val compRBundle = p1 as Int
                // p1 is an index into the list; an index outside it throws, and the element must
                // be a PrefetchItem.
                val comp = bounds[compRBundle] as PrefetchItem
                val primary = comp.primaryUrl
                val secondary = comp.secondaryUrl
                // Each URL gets its own request built from the context and enqueued, primary
                // first; neither enqueue result is kept.
                val primaryLoader = ImageLoaders.get(code)
                val primaryRequest = RequestBuilder(code)
                primaryRequest.data = primary
                primaryLoader.enqueue(primaryRequest.build())
                val secondaryLoader = ImageLoaders.get(code)
                val secondaryRequest = RequestBuilder(code)
                secondaryRequest.data = secondary
                secondaryLoader.enqueue(secondaryRequest.build())
                Unit
            }

            23 -> {
                val layout = first as Modifier.Node
                val scrollY = second as Callback<*>
                p1 as ZoomParams
                val size = layout.size()
                // The scroll value times the size, truncated to Int, goes into the high 32 bits
                // with the low half zero: a value of 0.5 with a size of 200 puts 100 in the high
                // half.
                val scaledHeight = ((scrollY.value as Number).toFloat() * size).toInt().toLong() shl 32
                IntOffset(scaledHeight)
            }

            2 -> {
                val coroutine = first as ListWriter
                val writeSize = second as List<*>
                val it = p1 as Database
                // Kinds 2 and 3 differ only in calling write or replace on the target with the
                // database and the list.
                coroutine.target.write(it, writeSize)
                Unit
            }

            3 -> {
                val block = first as ListReplacer
                val characteristic = second as List<*>
                val db = p1 as Database
                block.target.replace(db, characteristic)
                Unit
            }

            24 -> {
                val descriptor = first as BluetoothGattDescriptor
                val value = second as ByteArray
                val gatt = p1 as BluetoothGatt
                // Writes the captured value to the captured descriptor on the GATT connection
                // given as the argument.
                GattCompat.writeDescriptor(gatt, descriptor, value)
                Unit
            }
            25 -> {
                val scope = first as PathCommands
                val color = second as Track
                val compassData = p1 as Recorder
                // The original content is drawn before the path; kind 26 does the same with the
                // shape's path instead of the commands.
                compassData.drawOriginal()
                DrawHelpers.drawPathDefault(compassData, scope, color, 0.0f, null, 60)
                Unit
            }

            26 -> {
                val path = first as OutlineShape
                val track = second as Track
                val invoke = p1 as Recorder
                invoke.drawOriginal()
                DrawHelpers.drawPathDefault(invoke, path.path, track, 0.0f, null, 60)
                Unit
            }

            27 -> {
                val scope = first as ScreenScope
                val distances = second as PanelState
                val upVariance = p1 as Float

                // Launches the panel update with the float argument and returns Unit without
                // waiting for it.
                Launcher.launch(
                    scope,
                    null,
                    null,
                    FloatSuspendDispatch(distances, upVariance, null, 1.toByte()),
                    3
                )
                Unit
            }

            28 -> {
                val panel = first as PanelState
                val scrollY1 = second as Callback<*>
                p1 as ZoomParams
                val offset = panel.offset()
                val controller = panel.controller
                val packed: Long
                // A NaN offset on either read packs to zero.
                if (!offset.isNaN() && !panel.offset().isNaN()) {
                    val position: Int
                    // With no target state the rounded offset is used; otherwise the current
                    // offset minus the scroll value, clamped at zero. For example, 300 minus 120
                    // gives 180, and 50 minus 200 gives 0.
                    if (controller.targetState.get().isNaN()) {
                        position = FloatRounding.round(panel.offset())
                    } else {
                        val remaining = controller.currentOffset() - (scrollY1.value as Number).toInt()
                        position = (if (remaining < 0.0f) 0.0f else remaining).toInt()
                    }
                    // The position sits in the low 32 bits with the high half zero.
                    packed = position.toLong() and 0xffffffffL
                } else {
                    packed = 0L
                }
                IntOffset(packed)
            }

            5 -> {
                val transform = first as (Any?) -> Any?
                val colorFilter = second as ImageSource
                val result = p1 as AsyncImagePainter.State.Success
                // The success state is only cast; transform receives a LoadedImage wrapping the
                // captured source.
                transform(LoadedImage(colorFilter))
                Unit
            }

            else -> {
                // Every kind not matched above lands here: the owner is cast to EntryRegistry and
                // the pending entry is unregistered, whatever the error argument holds.
                val value = first as HandleWrapper
                val iterator = second as PendingEntry
                val result = p1 as Throwable?
                (value.owner as EntryRegistry).unregister(iterator)
                Unit
            }
        }
    }
}
