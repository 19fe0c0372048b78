/*
 * Runs one of many small deferred actions behind a single Runnable type. The tag byte picks a
 * branch and payload is cast to the type that branch expects, so a tag paired with the wrong
 * payload fails with a ClassCastException at run time. Branches close devices, sessions and
 * futures, run Compose layout, semantics and content-capture passes, rebuild clustered map
 * features, move camera state along, and report credential launch failures. The activity branch
 * tries recreateLegacy on older SDKs and calls recreate() itself whenever that helper returns
 * false.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Trace
import android.util.Log
import android.view.ActionMode
import android.view.Display
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import com.brinefen.tour.app.screen.main.MainActivity
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.lang.reflect.Method
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point

/**
 * Both fields are fixed at construction, so running the same instance again repeats the same
 * action on the same payload.
 */
class TaskRunnable(@JvmField val payload: Any?, @JvmField val tag: Byte) : Runnable {

    override fun run() {
        // Tags 0 to 28 but 7 have their own branch; any other tag value falls through to the
        // DropdownIconDelegate branch.
        when (tag.toInt()) {
            0 -> {
                val holder = payload as ArSceneHolder
                holder.arCore.close()
            }
            1 -> {
                val view = payload as AttachableView
                view.dispatchDetach()
            }
            2 -> {
                val activity = payload as Activity
                // A finishing activity is left alone, so nothing is recreated while it goes away.
                if (activity.isFinishing) {
                    return
                }
                val handler: Handler = ActivityRecreateHelper.mainHandler
                val performStopActivity: Method? = ActivityRecreateHelper.performStopActivity
                val sdk = Build.VERSION.SDK_INT
                // From API 28 recreate() is called directly. Below that the legacy path is tried,
                // and a false result falls through to a plain recreate() at the check below.
                val handled = if (sdk >= 28) {
                    activity.recreate()
                    true
                } else {
                    recreateLegacy(activity, sdk, handler, performStopActivity)
                }
                if (!handled) {
                    activity.recreate()
                }
            }
            3 -> {
                val checker = payload as SemanticsChangeChecker
                // Each phase gets its own trace section, and the finally blocks keep begin and end
                // calls balanced when a phase throws.
                Trace.beginSection("measureAndLayout")
                try {
                    val owner = checker.owner
                    // Layout runs before the semantics check, so the check sees positions from
                    // this pass.
                    owner.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    checker.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // Cleared only after both phases finish; if either one throws, this line is not
                // reached and the flag stays true.
                checker.checkScheduled = false
            }
            4 -> {
                val delegate = payload as ContentCaptureDelegate
                // When content capture is disabled the whole pass, including its trace section, is
                // skipped.
                if (delegate.isEnabled()) {
                    val view: AndroidComposeView = delegate.view
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.a(true)
                        val changeTracker = delegate.trackedNodeIds
                        val elements = changeTracker.elements
                        val metadata = changeTracker.metadata
                        // Each metadata long packs eight one-byte slot states. The last word is
                        // left out, so an array of 3 longs gives lastIndex 1 and groups 0 and 1
                        // are scanned.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var l = metadata[i]
                                // Skips groups whose slots are all empty or deleted.
                                if ((l.inv() shl 7 and l and -9187201950435737472L) != -9187201950435737472L) {
                                    // For every group before the last, i - lastIndex is negative,
                                    // so its inverse is non-negative and ushr 31 gives 0, making n
                                    // 8. For the last group, inv of 0 is -1, ushr 31 gives 1, and
                                    // n becomes 7.
                                    val n = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until n) {
                                        // A low byte below 128 has its high bit clear and marks a
                                        // filled slot. A byte of 0x05 is read as filled; a byte of
                                        // 0x80 is skipped.
                                        if ((l and 0xFFL) < 128L) {
                                            // The element index is group times eight plus slot, so
                                            // group 2 slot 3 reads elements[19].
                                            val item = elements[(i shl 3) + j]
                                            // A tracked id that is no longer among the current
                                            // semantics nodes gets a VIEW_DISAPPEAR event, and the
                                            // signal is sent right after buffering it.
                                            if (!delegate.currentSemanticsNodes().contains(item)) {
                                                val event = ContentCaptureEvent(
                                                    item,
                                                    delegate.timestamp,
                                                    ContentChangeType.VIEW_DISAPPEAR,
                                                    null
                                                )
                                                delegate.bufferedEvents.add(event)
                                                delegate.eventSignal.send(Unit)
                                            }
                                        }
                                        // Shifts the next slot's byte into the low position for
                                        // the following iteration.
                                        l = l shr 8
                                    }
                                    // Only the last group has n below 8, so a partial group ends
                                    // the scan.
                                    if (n != 8) break
                                }
                                if (i == lastIndex) break
                                i++
                            }
                        }
                        // Appear events are sent only after all disappear events have been
                        // buffered.
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            delegate.sendAppearEvents(view.semanticsOwner.a(), delegate.previousSemanticsRoot)
                        } finally {
                            Trace.endSection()
                        }
                        // The node map is fetched again here, after the appear step, and handed to
                        // checkForChanges before pending state is reset and sending is cleared.
                        val visible = delegate.currentSemanticsNodes()
                        delegate.checkForChanges(visible)
                        delegate.resetPending()
                        delegate.sending = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            5 -> {
                val holder = payload as TextActionModeHolder
                val callback: ActionMode? = holder.actionMode
                // With no active action mode, this tag does nothing.
                if (callback != null) {
                    callback.finish()
                }
            }
            6 -> {
                val pointCollection = payload as PointCollection
                // Set before the cluster check, so the flag goes up even when clustering is off
                // and no features are rebuilt.
                pointCollection.updatePending.set(true)
                if (pointCollection.clusterOptions.enabled) {
                    val positions = pointCollection.positions

                    val features = java.util.ArrayList<Feature>()
                    // Positions are walked by index through valueAt, so features follow the
                    // collection's internal order.
                    for (i in 0 until positions.size()) {
                        val mapPosition = positions.valueAt(i) as MapPosition
                        val point: Point? = mapPosition.point
                        val properties: JsonObject = mapPosition.properties

                        // A position without a point ends run() here: features built so far are
                        // never pushed to the source, and updatePending stays true.
                        if (point == null) {
                            io.sentry.f2.h()
                            return
                        }

                        // Each feature carries the position's own properties object, the same one
                        // inspected below.
                        features.add(Feature.fromGeometry(point, properties))
                        val marker = mapPosition.owner

                        // Gson's JsonObject.get returns null for a missing key, and null is not a
                        // JsonNull. Absent keys are therefore also marked unset.
                        if (properties.get("symbol-sort-key") !is JsonNull) {
                            marker.markUnset("symbol-sort-key")
                        }
                        // The same presence check repeats for each layout and paint key below. The
                        // key list is written out here, so a new property key needs its own block.
                        if (properties.get("icon-size") !is JsonNull) {
                            marker.markUnset("icon-size")
                        }
                        if (properties.get("icon-image") !is JsonNull) {
                            marker.markUnset("icon-image")
                        }
                        if (properties.get("icon-rotate") !is JsonNull) {
                            marker.markUnset("icon-rotate")
                        }
                        if (properties.get("icon-offset") !is JsonNull) {
                            marker.markUnset("icon-offset")
                        }
                        if (properties.get("icon-anchor") !is JsonNull) {
                            marker.markUnset("icon-anchor")
                        }
                        if (properties.get("text-field") !is JsonNull) {
                            marker.markUnset("text-field")
                        }
                        if (properties.get("text-font") !is JsonNull) {
                            marker.markUnset("text-font")
                        }
                        if (properties.get("text-size") !is JsonNull) {
                            marker.markUnset("text-size")
                        }
                        if (properties.get("text-max-width") !is JsonNull) {
                            marker.markUnset("text-max-width")
                        }
                        if (properties.get("text-letter-spacing") !is JsonNull) {
                            marker.markUnset("text-letter-spacing")
                        }
                        if (properties.get("text-justify") !is JsonNull) {
                            marker.markUnset("text-justify")
                        }
                        if (properties.get("text-radial-offset") !is JsonNull) {
                            marker.markUnset("text-radial-offset")
                        }
                        if (properties.get("text-anchor") !is JsonNull) {
                            marker.markUnset("text-anchor")
                        }
                        if (properties.get("text-rotate") !is JsonNull) {
                            marker.markUnset("text-rotate")
                        }
                        if (properties.get("text-transform") !is JsonNull) {
                            marker.markUnset("text-transform")
                        }
                        if (properties.get("text-offset") !is JsonNull) {
                            marker.markUnset("text-offset")
                        }
                        if (properties.get("icon-opacity") !is JsonNull) {
                            marker.markUnset("icon-opacity")
                        }
                        if (properties.get("icon-color") !is JsonNull) {
                            marker.markUnset("icon-color")
                        }
                        if (properties.get("icon-halo-color") !is JsonNull) {
                            marker.markUnset("icon-halo-color")
                        }
                        if (properties.get("icon-halo-width") !is JsonNull) {
                            marker.markUnset("icon-halo-width")
                        }
                        if (properties.get("icon-halo-blur") !is JsonNull) {
                            marker.markUnset("icon-halo-blur")
                        }
                        if (properties.get("text-opacity") !is JsonNull) {
                            marker.markUnset("text-opacity")
                        }
                        if (properties.get("text-color") !is JsonNull) {
                            marker.markUnset("text-color")
                        }
                        if (properties.get("text-halo-color") !is JsonNull) {
                            marker.markUnset("text-halo-color")
                        }
                        if (properties.get("text-halo-width") !is JsonNull) {
                            marker.markUnset("text-halo-width")
                        }
                        if (properties.get("text-halo-blur") !is JsonNull) {
                            marker.markUnset("text-halo-blur")
                        }
                    }
                    // The features built in this run replace the source's data in a single
                    // setFeatures call.
                    val featureCollection = FeatureCollection.fromFeatures(features)
                    pointCollection.geoJsonSource.setFeatures(featureCollection)
                }
            }
            8 -> {
                val owner = payload as CompleterOwner
                val completableDeferred = owner.completer
                if (completableDeferred != null) {
                    // The deferred is completed with null and the field cleared, so a second run
                    // finds null and does nothing.
                    completableDeferred.complete(null)
                    owner.completer = null
                }
            }
            9 -> {
                val camera = payload as CameraInstance
                // Both flags are cleared before the state is examined, whichever branch follows.
                camera.opening = false
                camera.closing = false
                camera.log(
                    "OpenCameraConfigAndClose is done, state: " + CameraStateNames.stateName(camera.state),
                    null
                )
                // Index 1 or 4 leads to finishClose once pending actions are checked to be empty.
                // Index 6 handles errors. Any other index is only logged.
                val i = BooleanBuilderUtils.stateIndex(camera.state)
                if (i == 1 || i == 4) {
                    ConditionChecks.checkCondition(null, camera.pendingActions.isEmpty())
                    camera.finishClose()
                } else if (i != 6) {
                    camera.log(
                        "OpenCameraConfigAndClose finished while in state: " + CameraStateNames.stateName(camera.state),
                        null
                    )
                } else {
                    val errorCode = camera.errorCode
                    // With a nonzero error code, the error is logged and the handler cleared. With
                    // code 0, the camera is closed with false.
                    if (errorCode != 0) {
                        camera.log(
                            "OpenCameraConfigAndClose in error: " + CameraInstance.errorName(errorCode),
                            null
                        )
                        camera.errorHandler.clear()
                    } else {
                        camera.closeCamera(false)
                    }
                }
            }
            10 -> {
                val device = payload as CameraDevice
                device.close()
            }
            11 -> {
                val task = payload as CameraCallbackTask
                // A cancelled task skips everything, including the state check.
                if (!task.cancelled) {
                    val stateCallback = task.callback as CameraStateCallback
                    // The session is required to be in state 7 or 6 before it reopens or closes.
                    ConditionChecks.checkCondition(
                        null,
                        stateCallback.session.state == 7 ||
                                stateCallback.session.state == 6
                    )
                    // shouldReopen picks between reopening and closing, and both calls pass true.
                    if (stateCallback.shouldReopen()) {
                        stateCallback.session.openCamera(true)
                    } else {
                        stateCallback.session.closeCamera(true)
                    }
                }
            }
            12 -> {
                val disposable = payload as Disposable
                BackgroundUtils.release(disposable.handle)
            }
            13 -> {
                val task = payload as CameraCloseTask
                val camera = task.camera
                // Acts only if the camera is still in state 4 when this runs; any other state
                // leaves it untouched.
                if (camera.state == 4) {
                    camera.closeCamera(false)
                }
            }
            14 -> {
                val box = payload as ValueBox
                val camera = box.value as CameraInstance
                // Retries only while the camera is in state 9.
                if (camera.state == 9) {
                    camera.retry()
                }
            }
            15 -> {
                val session = payload as CaptureSession
                // The flush and the clear both happen under session.lock. The finally block
                // empties pending even when the flush throws, and the exception still propagates.
                synchronized(session.lock) {
                    if (!session.pending.isEmpty()) {
                        try {
                            session.flushPending(session.pending)
                        } finally {
                            session.pending.clear()
                        }
                    }
                }
            }
            16 -> {
                val observers = payload as LinkedHashSet<*>
                // Each observer is removed from its own owner; the payload set itself is only
                // read.
                for (obj in observers) {
                    val observer = obj as RegisteredObserver
                    observer.owner().remove(observer)
                }
            }
            17 -> {
                val layoutManager = payload as CarouselLayoutManager
                layoutManager.d1()
            }
            18 -> {
                val toggleable = payload as Toggleable
                toggleable.show(true)
            }
            19 -> {
                val debounced = payload as DebouncedRunnable
                // The stored runnable runs at most once per assignment, because the field is
                // cleared after it returns.
                val r = debounced.astate
                if (r != null) {
                    r.run()
                    debounced.astate = null
                }
            }
            20 -> {
                val dialog = payload as DialogHost
                DialogHost.dismiss(dialog)
            }
            21 -> {
                val launcher = payload as CredentialSelectorLauncher
                // Launch failure is reported by rejecting through the launcher's callback rather
                // than by throwing.
                launcher.callback().reject(
                    SelectorLaunchException(
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter " +
                                "is an Activity-based context."
                    )
                )
            }
            22 -> {
                val launcher = payload as CredentialRequestLauncher
                val callback = launcher.callback
                // A missing callback throws the same exception a lateinit read would raise.
                if (callback == null) {
                    throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                }
                callback.onError(
                    UnknownCredentialException(
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter " +
                                "is an Activity-based context."
                    )
                )
            }
            23 -> {
                val holder = payload as CallbackHolder
                // The callback is optional; with none stored this tag does nothing.
                val callback = holder.callback as Function0<*>?
                if (callback != null) {
                    callback.invoke()
                }
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val views = payload as ArrayList<View>
                ViewVisibilityUtils.setAllVisibility(4, views)
            }
            25 -> {
                val operation = payload as androidx.fragment.app.g
                if (androidx.fragment.app.d0.N(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                @Suppress("UNCHECKED_CAST")
                val list = operation.c as ArrayList<OperationEntry>
                // Every entry's operation is completed with the same payload object.
                for (entry in list) {
                    entry.operation.complete(operation)
                }
            }
            26 -> {
                val producer = payload as SurfaceProducer
                producer.close()
            }
            27 -> {
                val encoder = payload as BufferedEncoder
                // stopped is set before flush runs.
                encoder.stopped = true
                encoder.flush()
            }
            28 -> {
                val future = payload as CancellableFuture
                future.cancel(true)
            }
            else -> {
                val delegate = payload as DropdownIconDelegate
                // The popup state is read once, passed to updateState and only then stored in
                // popupShowing, so updateState runs while the field still holds the previous
                // value.
                val isShowing = delegate.autoCompleteTextView.isPopupShowing
                delegate.updateState(isShowing)
                delegate.popupShowing = isShowing
            }
        }
    }

    // On API 26/27 the activity is relaunched through the stored method; otherwise recreate() runs
    // between the two posted lifecycle callbacks. Returns false when the caller should recreate().
    private fun recreateLegacy(
        activity: Activity,
        sdk: Int,
        handler: Handler,
        performStopActivity: Method?
    ): Boolean {
        // On API 26 and 27 the legacy path needs performStopActivity, and on every SDK it needs at
        // least one of the two option fields. For example, SDK 25 with options set qualifies even
        // when the method is null.
        val canDoLegacy = (sdk != 26 && sdk != 27 || performStopActivity != null) &&
                (ActivityRecreateHelper.PAUSE_DESTROY_EXTRA_OPTIONS != null ||
                        ActivityRecreateHelper.PAUSE_DESTROY_OPTIONS != null)

        if (!canDoLegacy) return false
        try {
            // If either reflected value is null, the helper returns false and the caller recreates
            // normally.
            val token = ActivityRecreateHelper.ActivityThread_mActivities.get(activity) ?: return false
            val activityThread = ActivityRecreateHelper.ActivityThread_mActivityThread.get(activity) ?: return false

            val application: Application = activity.application
            val callbacks = ActivityCallbacks(activity)
            // The callbacks are registered before anything is posted or invoked, so they observe
            // the lifecycle changes that follow.
            application.registerActivityLifecycleCallbacks(callbacks)
            // This post is queued on the handler before the stop or recreate call, so it runs
            // after this method returns.
            handler.post(ActionRunnable(callbacks, token, 2.toByte()))
            val isO = sdk == 26 || sdk == 27
            try {
                if (isO) {
                    // The !! cannot fail here, because canDoLegacy already required a non-null
                    // method on SDK 26 and 27.
                    performStopActivity!!.invoke(
                        activityThread, token, null, null, 0, false, null, null, false, false
                    )
                } else {
                    activity.recreate()
                }
            } finally {
                // Posted in finally, so the callbacks are handed off even when invoke or recreate
                // throws.
                handler.post(FutureListener(application, callbacks, 2.toByte()))
            }
            return true
        } catch (t: Throwable) {
            // Any Throwable, including one from invoke, yields false, and the caller then calls
            // recreate().
            return false
        }
    }
}
