/*
 * Packs a target, an argument and a kind byte into one Runnable so that many unrelated deferred
 * actions can be posted to executors or handlers without a class per action. run switches on kind,
 * casts target and argument to the types that branch expects, and performs one action: forwarding
 * locations, chaining finish tasks, drawing logo and attribution onto a map snapshot and resuming
 * its waiting coroutine, reporting snapshot errors, tearing down camera surfaces and capture
 * sessions, tagging views, or registering a lifecycle observer. All state lives in the three final
 * fields set at construction, and a kind paired with objects of the wrong types fails with
 * ClassCastException only when run executes.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;

import org.maplibre.android.log.Logger;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;

import timber.log.Timber;
import kotlin.coroutines.Continuation;

/**
 * Runs one of several deferred actions; {@link #kind} selects which one and how
 * {@link #target} and {@link #argument} are read.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Values 0 to 24 each have their own case; any other byte, including negatives, falls to the
     * default branch, which treats target as an ObserverHolder.
     */
    public final byte kind;
    /**
     * Usually the receiver of the action, but some kinds reverse the roles, so the meaning is
     * fixed per case in run rather than by this name.
     */
    public final Object target;
    public final Object argument;

    /**
     * Nothing is validated here; a mismatch between kind and the object types only surfaces as a
     * cast failure when run is called.
     */
    public MultiTaskRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Drawable drawable;
        switch (this.kind) {
            // Forwards the whole list to the holder's source only when a GpsSourceKey is attached;
            // with no key the locations are dropped without error.
            case 0:
                LocationHolder locationHolder = (LocationHolder) this.target;
                List gpsLocations = (List) this.argument;
                GpsSourceKey gpsSourceKey = locationHolder.sourceKey;
                if (gpsSourceKey != null) {
                    gpsSourceKey.source.onLocationChanged(gpsLocations);
                    return;
                }
                return;
            // Same as kind 0 but for a single Location, so each update reaches the same source
            // listener through the holder's sourceKey.
            case 1:
                LocationHolder locationHolder2 = (LocationHolder) this.target;
                Location gpsLocation = (Location) this.argument;
                GpsSourceKey gpsSourceKey2 = locationHolder2.sourceKey;
                if (gpsSourceKey2 != null) {
                    gpsSourceKey2.source.onLocationChanged(gpsLocation);
                    return;
                }
                return;
            // Each runnable is skipped independently when null, and target always runs before
            // argument, so an exception from the first stops the second.
            case 2:
                Runnable traceFinishTask = (Runnable) this.target;
                Runnable onFinishTask = (Runnable) this.argument;
                if (traceFinishTask != null) {
                    traceFinishTask.run();
                }
                if (onFinishTask != null) {
                    onFinishTask.run();
                    return;
                }
                return;
            // Draws onto the snapshot and resumes the coroutine held in snapshotter.d; when d is
            // null nothing is drawn or delivered.
            case 3:
                MapSnapshotter snapshotter = (MapSnapshotter) this.target;
                MapSnapshot snapshot = (MapSnapshot) this.argument;
                if (snapshotter.d != null) {
                    snapshot.getClass();
                    Bitmap bitmap = snapshot.getBitmap();
                    // The Canvas wraps the snapshot's own bitmap, so every draw below changes the
                    // very bitmap that is later passed to the continuation.
                    Canvas canvas = new Canvas(bitmap);
                    Context context = snapshotter.a;
                    // The cast binds to density before the multiply, so density 2.75 becomes 2 and
                    // the offset is 8 pixels; this one value is both the logo inset and the
                    // overlay margin.
                    int offset = (int) context.getResources().getDisplayMetrics().density * 4;
                    int logoRes = 2131231771;
                    drawable = context.getResources().getDrawable(logoRes, null);
                    Bitmap logoBitmap = null;
                    if (drawable != null) {
                        // The drawable is rendered at its intrinsic width and height, so the scale
                        // computed below is applied to that native size.
                        logoBitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(
                                drawable,
                                drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight(), null
                        );
                    }
                    // With no drawable found logoBitmap is still null here, so this throws
                    // NullPointerException before anything is drawn.
                    logoBitmap.getClass();
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    // The ratio is computed in floating point: 1080 / 400 gives 2.7.
                    float xDelta = (float) metrics.widthPixels / bitmap.getWidth();
                    float yDelta = (float) metrics.heightPixels / bitmap.getHeight();
                    // Dividing by the logo size again cancels it out, so k equals 2 ×
                    // min(bitmapWidth / screenWidth, bitmapHeight / screenHeight); for a 400 × 400
                    // snapshot on a 1080 × 2340 screen that is 2 × min(0.370, 0.171) ≈ 0.342.
                    float newMargin = logoBitmap.getWidth() / xDelta;
                    float newMargin2 = logoBitmap.getHeight() / yDelta;
                    float k = Math.min(
                            newMargin / logoBitmap.getWidth(),
                            newMargin2 / logoBitmap.getHeight()
                    ) * 2.0f;
                    // Keep the scale within [0.6, 1].
                    float scale = 1.0f;
                    // Continuing the example, 0.342 is below 0.6 so the scale becomes 0.6; a 1080
                    // × 1200 snapshot on the same screen gives k ≈ 1.026, which is capped at 1.
                    if (k > 1.0f) {
                        scale = 1.0f;
                    } else if (k < 0.6f){
                        scale = 0.6f;
                    }
                    else {
                        scale = k;
                    }
                    // One uniform matrix scales both logo bitmaps, so they keep the same
                    // proportion to each other.
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    // This second resource is decoded with default options (null), unlike the
                    // first, which goes through a Drawable.
                    Bitmap bitmapLogoOrg =
                            BitmapFactory.decodeResource(context.getResources(),
                            2131231770, null);
                    // The last argument true turns on filtering, which smooths the downscaled
                    // bitmap.
                    Bitmap bitmapLogoNew = Bitmap.createBitmap(
                            logoBitmap,
                            0,
                            0,
                            logoBitmap.getWidth(),
                            logoBitmap.getHeight(),
                            matrix,
                            true
                    );
                    bitmapLogoNew.getClass();
                    Bitmap bitmapAttributionNew = Bitmap.createBitmap(
                            bitmapLogoOrg,
                            0,
                            0,
                            bitmapLogoOrg.getWidth(),
                            bitmapLogoOrg.getHeight(),
                            matrix,
                            true
                    );
                    bitmapAttributionNew.getClass();
                    // Both TextViews come from snapshotter.a with the same scale and differ only
                    // in the boolean; the overlay keeps both and the chosen placement decides
                    // which one is drawn.
                    TextView textView = snapshotter.a(snapshot, false, scale);
                    TextView textView2 = snapshotter.a(snapshot, true, scale);
                    float xPosition = offset;
                    SnapshotOverlay overlay = new SnapshotOverlay();
                    overlay.snapshot = bitmap;
                    overlay.logo = bitmapLogoNew;
                    overlay.secondaryLogo = bitmapAttributionNew;
                    overlay.attributionView = textView;
                    overlay.altAttributionView = textView2;
                    overlay.margin = xPosition;
                    // Placers are tried in exactly this order (0, 1, 5, 6, 2, 4, 3), so reordering
                    // the list changes which layout wins; each element must also be a
                    // SnapshotPlacer for the cast in the loop.
                    List mutableListOf = Arrays.asList(
                            new SnapshotPainterKind((byte) 0),
                            new SnapshotPainterKind((byte) 1),
                            new SnapshotPainterKind((byte) 5),
                            new SnapshotPainterKind((byte) 6),
                            new SnapshotPainterKind((byte) 2),
                            new SnapshotPainterKind((byte) 4),
                            new SnapshotPainterKind((byte) 3)
                    );

                    // Use the first placement that one of the placers produces.
                    SnapshotPlacement placement = null;
                    // If no placer returns a placement, placement stays null and the next
                    // dereference throws.
                    for (Iterator iterator = mutableListOf.iterator(); iterator.hasNext();) {
                        SnapshotPlacer placer = (SnapshotPlacer) iterator.next();
                        placement = placer.place(overlay);
                        if (placement != null) {
                            break;
                        }
                    }
                    // Copying the flag into the overlay lets the attribution step read the choice
                    // from the same object it reads the views from.
                    overlay.useAltAttribution = placement.useAltAttribution;
                    if (snapshot.isShowLogo()) {
                        Bitmap bitmapBackground = snapshot.getBitmap();
                        Bitmap logoBitmap2 = placement.logo;
                        if (logoBitmap2 != null) {
                            // The logo is drawn from the placement, not from bitmapLogoNew, at the
                            // bottom-left corner: for a 400-pixel-high snapshot, a 50-pixel logo
                            // and an offset of 8, y = 400 − 50 − 8 = 342.
                            canvas.drawBitmap(
                                    logoBitmap2,
                                    offset,
                                    (float) (
                                            (bitmapBackground.getHeight()
                                                    - logoBitmap2.getHeight())
                                                    - offset
                                    ),
                                    null
                            );
                        }
                    }
                    if (snapshot.isShowAttribution()) {
                        PointF attrPt = placement.attributionPosition;
                        if (attrPt != null) {
                            // save and restore keep the translation from leaking into the canvas
                            // matrix after the TextView is drawn at the placement's point.
                            canvas.save();
                            canvas.translate(attrPt.x, attrPt.y);
                            TextView textView5 = overlay.useAltAttribution ? overlay.altAttributionView : overlay.attributionView;
                            textView5.draw(canvas);
                            canvas.restore();
                        } else {
                            // With no attribution position the snapshot is still delivered, only
                            // without text, and the log lists the snapshot's width, height and
                            // joined attribution strings.
                            Bitmap bitmapBackground2 = snapshot.getBitmap();
                            int width = bitmapBackground2.getWidth();
                            int height = bitmapBackground2.getHeight();
                            String attr = ArrayContains.joinToString(
                                    snapshot.getAttributions(),
                                    null,
                                    null,
                                    63
                            );
                            Logger.e(
                                    "Mbgl-MapSnapshotter",
                                    StringConcat.join(
                                            width, height, "Could not generate attribution for snapshot size: ", " x ",
                                            ". You are required to provide your own attribution for the used sources: "
                                    ).append(attr).toString()
                            );
                        }
                    }

                    // The bitmap is handed straight to resumeWith as the success value; clearing
                    // both d and e afterwards makes any later kind 3 or kind 4 run for this
                    // snapshotter do nothing until one of them is set again.
                    SnapshotWaiter snapshotWaiter = snapshotter.d;
                    snapshotWaiter.getClass();
                    Continuation continuation = snapshotWaiter.continuation;
                    Result.Companion companion = Result.Companion;
                    continuation.resumeWith(snapshot.getBitmap());
                    snapshotter.d = null;
                    snapshotter.e = null;
                    return;
                }
                return;
            // Error path: it acts only when snapshotter.e is set, logs the message, resumes that
            // continuation with null and clears d and e, so a later success run finds d null and
            // does nothing.
            case 4:
                MapSnapshotter snapshotter2 = (MapSnapshotter) this.target;
                String error = (String) this.argument;
                SnapshotErrorHolder errorHolder = snapshotter2.e;
                if (errorHolder != null) {
                    error.getClass();
                    Timber.Forest.d("Error taking snapshot: ".concat(error));
                    Continuation continuation = errorHolder.continuation;
                    continuation.resumeWith(null);
                    snapshotter2.d = null;
                    snapshotter2.e = null;
                    return;
                }
                return;
            // Here the argument is the listener and the target is the SnapshotHandle event passed
            // to it.
            case 5:
                ((EventHub.EventListener) this.argument).onEvent((SnapshotHandle) this.target);
                return;
            case 6:
                OfflineManager offlineManager = (OfflineManager) this.target;
                OfflineManager.FileSourceCallback fileSourceCallback =
                        (OfflineManager.FileSourceCallback) this.argument;
                // deactivate is called on offlineManager.a before onSuccess, so the callback runs
                // after that call has returned.
                offlineManager.a.deactivate();
                fileSourceCallback.onSuccess();
                return;
            case 7:
                LongValue longValue = (LongValue) this.target;
                // Unit.INSTANCE is passed as the value, so the update carries only the StateKey.
                longValue.update((StateKey) this.argument, Unit.INSTANCE);
                return;
            case 8:
                SurfaceInfo surfaceToClose = (SurfaceInfo) this.argument;
                ((SurfaceConsumer) this.target).accept(surfaceToClose);
                return;
            case 9:
                // Passes the argument as a SurfaceInfo through the target's nested members.
                androidx.camera.view.a previewListener = (androidx.camera.view.a) this.target;
                previewListener.a.o.a((SurfaceInfo) this.argument);
                return;
            case 10:
                SyncSessionHolder syncSessionHolders = (SyncSessionHolder) this.target;
                DeferrableSurface surface = (DeferrableSurface) this.argument;
                // Every closeable held by the session holder is disposed before the surface is
                // closed; a null surface skips only the close.
                AuthSessionKt.disposeAll(syncSessionHolders.closeables);
                if (surface != null) {
                    surface.close();
                    return;
                }
                return;
            case 11:
                CaptureListenerSet captureListenerSet = (CaptureListenerSet) this.target;
                SessionConfig config = (SessionConfig) this.argument;
                // The lock is held while each listener runs, so the list cannot change during
                // iteration, but a listener that waits on another thread needing this lock would
                // deadlock.
                synchronized (captureListenerSet.lock) {
                    for (CaptureListener listener : (ArrayList<CaptureListener>) captureListenerSet.listeners) {
                        listener.onUpdate(config, false);
                    }
                }
                return;
            // Only hops threads: the argument runnable is re-posted to the target executor instead
            // of running here.
            case 12:
                ((Executor) this.target).execute((Runnable) this.argument);
                return;
            case 13:
                ((ComposeMapUtils) this.target).onTypefaceLoaded((Typeface) this.argument);
                return;
            case 14:
                ((ParcelableConsumer) this.target).consume((Parcelable) this.argument);
                return;
            case 15:
                ClickHolder clickHolder = (ClickHolder) this.target;
                ((CaptureRequest2) ((AtomicReference) this.argument).get()).accept(new ClickAction(clickHolder));
                return;
            case 16:
                SyncCaptureSessionBase closed = (SyncCaptureSessionImpl) this.target;
                SessionState sessionZ = (SessionState) this.argument;
                // Removing the session from both the opening and closing sets under the registry
                // lock happens before markClosed and onClosed, so code reached from the callback
                // already finds it in neither set.
                CaptureSessionRegistry captureSessionRegistry = closed.registry;
                Object obj = captureSessionRegistry.lock;
                synchronized (obj) {
                    LinkedHashSet set = (LinkedHashSet) captureSessionRegistry.openingSessions;
                    set.remove(closed);
                    LinkedHashSet set2 = (LinkedHashSet) captureSessionRegistry.closingSessions;
                    set2.remove(closed);
                }
                closed.markClosed(sessionZ);
                // onClosed is sent only when a CameraCaptureSession exists; otherwise the session
                // is still marked closed, but the callback is replaced by a warning.
                if (closed.captureSession != null) {
                    Objects.requireNonNull(closed.stateCallback);
                    closed.stateCallback.onClosed(sessionZ);
                    return;
                }
                AppUtils2.logWarning("SyncCaptureSessionBase", "[" + closed + "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured.");
                return;
            case 17:
                SyncCaptureSessionBase closeWrapper = (SyncCaptureSessionBase) this.target;
                SessionState sessionState = (SessionState) this.argument;
                // requireNonNull turns a missing stateCallback into an immediate
                // NullPointerException; unlike kind 16, the registry is not touched.
                Objects.requireNonNull(closeWrapper.stateCallback);
                closeWrapper.stateCallback.onFinished(sessionState);
                return;
            case 18:
                androidx.camera.view.e textureViewImpl = (androidx.camera.view.e) this.target;
                SurfaceInfo nextSurface = (SurfaceInfo) this.argument;
                SurfaceInfo surfaceRequest = textureViewImpl.h;
                // h and g are cleared only when h is the very instance passed in (a reference
                // comparison); l is released and cleared in either case.
                if (surfaceRequest != null && surfaceRequest == nextSurface) {
                    textureViewImpl.h = null;
                    textureViewImpl.g = null;
                }
                ReleasableSurface surface2 = textureViewImpl.l;
                if (surface2 != null) {
                    surface2.release();
                    textureViewImpl.l = null;
                    return;
                }
                return;
            case 19:
                TrackStore trackStore = (TrackStore) this.target;
                DependencyHolder2 dependencyHolder = (DependencyHolder2) this.argument;
                ((InitCallback) trackStore.callback).dispatch(dependencyHolder, 3);
                return;
            case 20:
                Runnable runnable = (Runnable) this.target;
                ReleaseGuard releaseGuard = (ReleaseGuard) this.argument;
                // The finally block makes releaseGuard.a() run even when the runnable throws; the
                // exception still propagates to the caller of run.
                try {
                    runnable.run();
                    return;
                } finally {
                    releaseGuard.a();
                }
            case 21:
                PreviewSessionHolder previewSurfaceHolder = (PreviewSessionHolder) this.target;
                DeferrableSurface deferrableSurfaceZ = (DeferrableSurface) this.argument;
                // A reference comparison means a surface that is no longer the holder's current
                // one is ignored.
                if (deferrableSurfaceZ == previewSurfaceHolder.currentSurface) {
                    previewSurfaceHolder.onSurfaceDone();
                    return;
                }
                return;
            case 22:
                // Here the target is the listener being removed and the argument is the config; it
                // is removed from both the host's listeners and the pending list.
                CaptureSessionListener state = (CaptureSessionListener) this.target;
                CaptureSessionConfig configListener = (CaptureSessionConfigImpl) this.argument;
                configListener.host.listeners.remove(state);
                configListener.pendingListeners.remove(state);
                return;
            case 23:
                ((SurfaceHolderCallback) this.target).output.setSurface((Surface) this.argument);
                return;
            case 24:
                ViewTagHolder viewTagHolder = (ViewTagHolder) this.target;
                View[] frames = (View[]) this.argument;
                // A tag id of -1 turns each pass off on its own; nanoTime is read once per view,
                // so views in one array can get slightly different timestamps.
                if (viewTagHolder.timestampTagId != -1) {
                    for (View frame : frames) {
                        frame.setTag(viewTagHolder.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                // Clearing stores null under the second tag id and runs after the timestamp pass,
                // so it wins if both ids are the same.
                if (viewTagHolder.clearedTagId != -1) {
                    for (View frame : frames) {
                        frame.setTag(viewTagHolder.clearedTagId, null);
                    }
                    return;
                }
                return;
            default:
                // The owner is stored before addObserver because addObserver can deliver lifecycle
                // events to the observer synchronously; once the holder is cancelled, nothing is
                // registered.
                ObserverHolder observer = (ObserverHolder) this.target;
                androidx.lifecycle.Lifecycle owner = (androidx.lifecycle.Lifecycle) this.argument;
                if (!observer.cancelled) {
                    observer.owner = owner;
                    owner.addObserver(observer);
                    return;
                }
                return;
        }
    }
}
