/*
 * One disposer class handles many teardown jobs. The type byte set at construction picks a branch
 * in dispose, and target is cast to the class that branch expects, so a byte paired with the wrong
 * target fails with ClassCastException. Bytes 0 through 24 have their own branches, and every
 * other value lowers a usage counter.
 */
package unnamed;

import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.window.DialogWrapper;
import android.view.ActionMode;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements EffectDisposer {
    /**
     * Branch selector; it must match the runtime class of target.
     */
    public final byte type;
    /**
     * Object torn down by dispose, which casts it without a type check.
     */
    public final Object target;

    public DispatchRunnable(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        byte b = this.type;
        Object obj = this.target;
        // Each branch returns as soon as its work is done, so one call runs exactly one teardown.
        switch (b) {
            case 0:
                ((DisposableResource) obj).release();
                return;
            case 1: {
                // An unset launcher throws IllegalStateException instead of being skipped.
                RegisteredLauncher launcher = ((LauncherHolder) obj).launcher;
                if (launcher != null) {
                    launcher.unregister();
                } else {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            }
            case 2: {
                // The dialog is dismissed before its composition is disposed.
                DialogWrapper dialogWrapper = (DialogWrapper) obj;
                dialogWrapper.dismiss();
                dialogWrapper.dialogLayout.disposeComposition();
                return;
            }
            case 3: {
                PopupLayout popupLayout = (PopupLayout) obj;
                // The popup's composition is disposed and a view tag cleared, then the view is
                // removed from the window manager immediately rather than on a later pass.
                popupLayout.disposeComposition();
                popupLayout.setTag(2131363343, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
            }
            case 4: {
                TextToolbar textToolbar = (TextToolbar) obj;
                TextActionModeCallback callback = textToolbar.callback;
                // The optional destroy callback runs first, then the callback is reset and any
                // open action mode is finished. actionMode is set to null even when it was already
                // null.
                ActionCallback onDestroy = (ActionCallback) callback.onDestroy;
                if (onDestroy != null) {
                    onDestroy.run();
                }
                callback.reset();
                ActionMode actionMode = textToolbar.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                textToolbar.actionMode = null;
                return;
            }
            case 5: {
                SubcompositionState state = (SubcompositionState) obj;
                LinkedHashMap nodeStates = state.nodeStates;
                // Every child composition is disposed before the map is cleared and the root
                // released, so none outlives its map entry.
                for (NodeState nodeState : (Collection<NodeState>) nodeStates.values()) {
                    nodeState.composition.dispose();
                }
                nodeStates.clear();
                state.root.release();
                return;
            }
            case 6: {
                AnimatedContentState contentState = (AnimatedContentState) obj;
                // After stop, each runner's job is cancelled if present and then nulled, first the
                // enter runner and then both exit runners. Each listener set is also cleared.
                contentState.stop();
                AnimationSet enterAnimation = contentState.enterAnimation;
                AnimationRunner runner = enterAnimation.runner;
                RunningJob job = runner.job;
                if (job != null) {
                    job.cancel();
                }
                runner.job = null;
                enterAnimation.listeners.clear();
                AnimationPair exitAnimations = contentState.exitAnimations;
                AnimationRunner firstRunner = ((AnimationEntry) exitAnimations.first).runner;
                RunningJob firstJob = firstRunner.job;
                if (firstJob != null) {
                    firstJob.cancel();
                }
                firstRunner.job = null;
                AnimationRunner secondRunner = ((AnimationEntry) exitAnimations.second).runner;
                RunningJob secondJob = secondRunner.job;
                if (secondJob != null) {
                    secondJob.cancel();
                }
                secondRunner.job = null;
                ((ListenerSet) exitAnimations.listeners).clear();
                return;
            }
            case 7: {
                // Reads the holder's resource value and closes it only when it is non-null.
                CloseableResource resource = (CloseableResource) ((LazyResourceHolder) obj).resource.getValue();
                if (resource != null) {
                    resource.close();
                }
                return;
            }
            case 8: {
                SessionOwner sessionOwner = (SessionOwner) obj;
                ActiveSession activeSession = sessionOwner.state.activeSession;
                if (activeSession != null) {
                    // Cancels the active session's job, if there is one, with a null cause. The
                    // listener is detached whether or not a session existed.
                    CancellableJob job = activeSession.job;
                    if (job != null) {
                        job.cancel(null);
                        activeSession.job = null;
                    }
                }
                sessionOwner.listener = null;
                return;
            }
            case 9:
                ((ResourceTracker) obj).release();
                return;
            // The callback is read from the state at dispose time, so whichever one it holds at
            // that moment is invoked.
            case 10:
                ((Function0) ((CallbackState) obj).getValue()).invoke();
                return;
            case 11:
                ((DisposeCallback) obj).onDispose.invoke();
                return;
            case 12:
                ((UpdateTracker) obj).stop();
                return;
            case 13:
                ((ReferenceHolder) obj).reference = null;
                return;
            case 14: {
                ActiveMarkerOwner markerOwner = (ActiveMarkerOwner) obj;
                ActiveMarker marker = markerOwner.marker;
                if (marker != null) {
                    // The marker is switched off before the owner drops its reference.
                    marker.active = false;
                }
                markerOwner.marker = null;
                return;
            }
            case 15:
                ((DisposalFlag) obj).disposed = true;
                return;
            case 16: {
                MapOverlayController overlayController = (MapOverlayController) obj;
                // Hides the overlay by setting visible to false, then cancels and clears any
                // pending hide job.
                overlayController.visible.setValue(Boolean.FALSE);
                CancellableJob hideJob = overlayController.hideJob;
                if (hideJob != null) {
                    hideJob.cancel(null);
                }
                overlayController.hideJob = null;
                return;
            }
            case 17: {
                // Same order as the dialog branch: dismiss first, then dispose the composition.
                SheetDialogWrapper sheetDialogWrapper = (SheetDialogWrapper) obj;
                sheetDialogWrapper.dismiss();
                sheetDialogWrapper.dialogLayout.disposeComposition();
                return;
            }
            case 18:
                ((SelectionOwner) obj).selection = null;
                return;
            case 19: {
                ActivatableView activatableView = (ActivatableView) obj;
                ActivatableViewCompanion companion = ActivatableView.Companion;
                activatableView.setActive(false);
                return;
            }
            case 20:
                ((EffectScope) obj).getClass();
                return;
            case 21:
                ((PlayerHandle) obj).release();
                return;
            case 22:
                ((ScreenController) obj).setKeepScreenOn(false);
                return;
            case 23:
                ((LayoutNodeHandle) obj).setListener(null);
                return;
            case 24:
                ((CompositionHandle) obj).dispose();
                return;
            default: {
                // Covers every byte outside 0 to 24: the counter is lowered by one, so 3 becomes
                // 2.
                UsageCounter usageCounter = (UsageCounter) obj;
                int i = usageCounter.count.get() - 1;
                usageCounter.count.set(i);
                return;
            }
        }
    }
}
