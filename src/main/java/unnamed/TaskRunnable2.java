/*
 * Packs up to four objects and a kind byte into one Runnable that is either forwarded to a camera
 * capture callback, submitted to a frame or video sink with the result sent to a completer, used
 * to reschedule work, or used to release a texture-view surface. The general constructor takes an
 * explicit kind, while the two typed constructors fix kinds 3 and 4. run casts the fields per
 * kind, so the same field plays different roles in different branches, and the private helpers
 * hold the longer actions.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.work.impl.WorkDatabase;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Runs one of several deferred actions; {@link #kind} selects which one and how the
 * four stored objects are read.
 */
public final class TaskRunnable2 implements Runnable {
    public final byte kind;
    /**
     * The four fields have no fixed meaning; for example, kind 5 reads callback as the
     * WorkDatabase and owner as the scheduler list.
     */
    public final Object owner;
    public final Object value;
    public final Object extra;
    public final Object callback;

    public TaskRunnable2(Object owner, Object value, Object extra, Object callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Fixes kind 3 and stores an empty map in extra; run passes its own empty map to runRequest
     * instead of reading extra.
     */
    public TaskRunnable2(FrameProcessor owner, SessionRequest request, CompleterSink callback) {
        this.kind = 3;
        Map<Object, Object> emptyMap = Collections.emptyMap();
        this.owner = owner;
        this.value = request;
        this.extra = emptyMap;
        this.callback = callback;
    }

    /**
     * Same layout as the FrameProcessor constructor but fixes kind 4, so run routes to the
     * VideoSurfaceHolder overload of runRequest.
     */
    public TaskRunnable2(VideoSurfaceHolder owner, SessionRequest request, CompleterSink callback) {
        this.kind = 4;
        Map<Object, Object> emptyMap = Collections.emptyMap();
        this.owner = owner;
        this.value = request;
        this.extra = emptyMap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 to 2 share one layout: owner holds the CaptureCallback, value the session,
            // extra the request and callback the result or failure object.
            case 0:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) this.owner).callback).onCaptureCompleted((CameraCaptureSession) this.value, (CaptureRequest) this.extra, (TotalCaptureResult) this.callback);
                return;
            case 1:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) this.owner).callback).onCaptureProgressed((CameraCaptureSession) this.value, (CaptureRequest) this.extra, (CaptureResult) this.callback);
                return;
            case 2:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) this.owner).callback).onCaptureFailed((CameraCaptureSession) this.value, (CaptureRequest) this.extra, (CaptureFailure) this.callback);
                return;
            case 3:
                TaskRunnable2.runRequest((FrameProcessor) this.owner, (SessionRequest) this.value, Collections.EMPTY_MAP, (CompleterSink) this.callback);
                return;
            case 4:
                TaskRunnable2.runRequest((VideoSurfaceHolder) this.owner, (SessionRequest) this.value, Collections.EMPTY_MAP, (CompleterSink) this.callback);
                return;
            case 5:
                TaskRunnable2.cancelAndSchedule((WorkDatabase) this.callback, (ItemInfo) this.extra, (List) this.owner, (SessionConfig) this.value);
                return;
            // Any kind other than 0 to 5, including negatives, ends up here.
            default:
                TaskRunnable2.releaseSurface((androidx.camera.view.e) this.owner, (SurfaceHolder) this.extra, (SurfaceInfo) this.callback, (Surface) this.value);
        }
    }

    /**
     * The completer is set to null only after submit returns; a RuntimeException is passed to
     * setException, while an Error propagates and leaves the completer untouched.
     */
    private static void runRequest(FrameProcessor processor, SessionRequest request, Map map, CompleterSink publisher) {
        try {
            processor.target.submit(request);
            publisher.set(null);
        } catch (RuntimeException error) {
            publisher.setException(error);
        }
    }

    /**
     * Same contract as the FrameProcessor overload but submits through the holder's output.
     */
    private static void runRequest(VideoSurfaceHolder sink, SessionRequest request, Map map, CompleterSink publisher) {
        try {
            sink.output.submit(request);
            publisher.set(null);
        } catch (RuntimeException error) {
            publisher.setException(error);
        }
    }

    /**
     * Every scheduler cancels config.key before WorkerUtils.schedule runs, so nothing is scheduled
     * while the old entry is still active; an empty list still reaches the schedule call.
     */
    private static void cancelAndSchedule(WorkDatabase workDatabase, ItemInfo packageInfo, List<ScheduleAction> schedulers, SessionConfig config) {
        for (ScheduleAction scheduler : schedulers) {
            scheduler.cancel(config.key);
        }
        WorkerUtils.schedule(packageInfo, workDatabase, schedulers);
    }

    /**
     * l is released and cleared if present, then the output surface is always released; g and h
     * are cleared only when they are the same instances passed in, so values set since then stay
     * in place.
     */
    private static void releaseSurface(androidx.camera.view.e textureViewImpl, SurfaceHolder holder, SurfaceInfo nextSurface, Surface outputSurface) {
        AppUtils2.logDebug("TextureViewImpl", "Safe to release surface.");
        ReleasableSurface surfaceHolder = textureViewImpl.l;
        if (surfaceHolder != null) {
            surfaceHolder.release();
            textureViewImpl.l = null;
        }
        outputSurface.release();
        if (textureViewImpl.g == holder) {
            textureViewImpl.g = null;
        }
        if (textureViewImpl.h == nextSurface) {
            textureViewImpl.h = null;
        }
    }
}
