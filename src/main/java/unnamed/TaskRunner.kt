/*
 * Runnable that does one of several small jobs chosen by kind, casting target to the type that job
 * needs. Most branches forward to a single method on the target; the camera close branch queues
 * another TaskRunner of kind 2 for the same object, and the keyboard branch folds a queue of
 * commands into one input restart and one show or hide. Any kind outside 0..10 posts an event to
 * the target's dispatcher.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputLayout
import java.util.Objects

class TaskRunner(
    val target: Any,
    val kind: Byte
) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            0 -> {
                // A null entry map means nothing to dispose; otherwise each entry is disposed.
                val entries = (target as ScopeRegistry).entries as EntryMap<*, *>?
                if (entries != null) {
                    for (entry in entries.values) {
                        (entry as RegisteredEntry).dispose()
                    }
                }
            }
            1 -> {
                (target as PendingAction).execute()
            }
            2 -> {
                val config = target as SessionConfig
                config.onClosed(config)
            }
            3 -> {
                val session = target as SyncCaptureSession
                session.log("Session call super.close()")
                // Throws a NullPointerException with this message if no capture session was opened
                // yet.
                Objects.requireNonNull(session.sessionCompat, "Need to call openCaptureSession before using this API.")
                val stateCallback = session.repository
                // The session is added to closingSessions under the repository lock before the
                // camera session is closed, so it is already recorded as closing when close is
                // called.
                synchronized(stateCallback.lock) {
                    (stateCallback.closingSessions as LinkedHashSet<Any>).add(session)
                }
                ((session.sessionCompat.impl as SessionHolder).session as CameraCaptureSession).close()
                // The kind-2 follow-up runs later on the session executor, after this close call
                // has returned.
                session.executor.execute(TaskRunner(session, 2))
            }
            4 -> {
                (target as DeferredUpdate).commit()
            }
            5 -> {
                val layout = target as TextInputLayout
                layout.e.requestLayout()
                return
            }
            6 -> {
                val controller = target as KeyboardController
                val callback = controller.bridge
                controller.pendingUpdate = null
                val manager = controller.commands
                val view = controller.view
                // If another view holds focus and is a text editor, the queued commands are
                // dropped without being applied.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        manager.clear()
                        return
                    }
                }
                val showFlags = FlowBox(0)
                val startFlags = FlowBox(0)
                val commands = manager.items
                val size = manager.size
                var i = 0
                while (i < size) {
                    val command = commands[i] as KeyboardCommand
                    // Commands fold in order: ordinal 0 sets restart and show, 1 clears both, 2
                    // and 3 set show only if restart was not cleared. E.g. ordinal 1 then
                    // ShowKeyboard leaves show false, so the keyboard hides and then input
                    // restarts.
                    when (command.ordinal) {
                        0 -> {
                            startFlags.value = true; showFlags.value = true
                        }
                        1 -> {
                            startFlags.value = false; showFlags.value = false
                        }
                        2, 3 -> {
                            if (startFlags.value != false) {
                                showFlags.value = command == KeyboardCommand.ShowKeyboard
                            }
                        }
                        else -> {
                            Unreachable.fail()
                            return
                        }
                    }
                    i++
                }
                manager.clear()
                // Restart comes before showing when starting, and after hiding when stopping.
                if (startFlags.value == true) {
                    ((callback.inputMethodManager as LazyValue<*>).value as InputMethodManager)
                        .restartInput(callback.hostView as View)
                }
                (showFlags.value as Boolean?)?.let {
                    if (it) {
                        ((callback.keyboard as ValueHolder).held as SoftKeyboard).show()
                    } else {
                        ((callback.keyboard as ValueHolder).held as SoftKeyboard).hide()
                    }
                }
                if (startFlags.value == false) {
                    ((callback.inputMethodManager as LazyValue<*>).value as InputMethodManager)
                        .restartInput(callback.hostView as View)
                }
            }
            7 -> {
                (target as QueuedFlush).flush()
            }
            8 -> {
                (target as CompletableHolder).signal.complete(null)
            }
            9 -> {
                val view = target as OverlayAttacher
                // Adding only when the overlay has no parent avoids addView's exception for a
                // child that already has one, and the attached check skips anchors not in a
                // window.
                if (view.overlay.parent == null && view.anchor.isAttachedToWindow) {
                    view.container.addView(view.overlay, view.layoutParams)
                }
            }
            10 -> {
                val mediaController = target as IntentTask
                io.sentry.android.core.SentryLogcatAdapter.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: ${mediaController.intent.action} finishing."
                )
                // The warning is logged, then the result is completed with null unless it was
                // already set.
                mediaController.result.trySetResult(null)
            }
            else -> {
                // Any other kind, including negative values, posts an EventDispatcher for this
                // item.
                val runnable = target as WorkItem
                runnable.dispatcher.post(EventDispatcher(runnable, 12))
            }
        }
    }
}
