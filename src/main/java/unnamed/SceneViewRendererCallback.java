/*
 * Keeps a Filament swap chain and viewport in step with the Android surface a CameraView draws to.
 * A new native window replaces any old swap chain with one built for that surface. A resize
 * updates the viewport, camera and stored size, then waits on a fence. A detach destroys the chain
 * and flushes the engine. The view's swapChain field is the shared state, and null there means no
 * chain needs destroying.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import com.google.android.filament.Fence;
import com.google.android.filament.SwapChain;
import com.google.android.filament.View;
import com.google.android.filament.Viewport;
import com.google.android.filament.android.UiHelper;

import kotlin.Result;
import kotlin.Unit;

public final class SceneViewRendererCallback implements UiHelper.RendererCallback {
    public final CameraView sceneView;

    public SceneViewRendererCallback(CameraView sceneView) {
        this.sceneView = sceneView;
    }

    @Override // com.google.android.filament.android.UiHelper.RendererCallback
    public final void onNativeWindowChanged(Surface surface) {
        // Throws NullPointerException at once if the callback hands over a null surface.
        surface.getClass();
        CameraView cameraView = this.sceneView;
        SwapChain swapChain = cameraView.swapChain;
        if (swapChain != null) {
            Object result;
            // A failure to destroy the old chain is captured into a Result rather than thrown, so
            // a new chain is still created below.
            try {
                Result.Companion companion = Result.Companion;
                cameraView.getEngine().destroySwapChain(swapChain);
                result = Result.constructor_impl(Unit.INSTANCE);
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                result = SharedOutlines.resultFailure(e);
            }
            ResultBoxing.boxResult(result);
        }
        cameraView.swapChain = cameraView.getEngine().createSwapChain(surface);
        cameraView.uiHelper.attach(cameraView.getRenderer(), cameraView.getDisplay());
    }

    @Override // com.google.android.filament.android.UiHelper.RendererCallback
    public final void onResized(int width, int height) {
        CameraView cameraView = this.sceneView;
        View view = cameraView.view;
        int bounded = 0;
        // The viewport always starts at 0,0 and covers the full new size; for example, 1080 by
        // 1920 gives Viewport(0, 0, 1080, 1920).
        view.setViewport(new Viewport(0, 0, width, height));
        CameraManipulator cameraManipulator = cameraView.getCameraManipulator();
        if (cameraManipulator != null) {
            cameraManipulator.update();
        }
        SceneNodes.refresh(((CameraViewImpl) cameraView).getCameraNode());
        SizeHolder sizeHolder = cameraView.sizeHolder;
        Size size = new Size(width, height);
        sizeHolder.getClass();
        // The stored size is replaced before the engine is fenced.
        sizeHolder.size = size;
        if (cameraView.renderTarget != null) {
            bounded = 1;
        }
        // Wait for the backend; with a render target only up to 500 ms
        Fence fence = cameraView.getEngine().createFence();
        fence.getClass();
        // The bound is given in nanoseconds, so 500000000 is 500 ms; without a render target, -1
        // is passed. The warning fires only when the call returns true and the wait was bounded.
        if (FenceUtils.awaitFence(fence, bounded != 0 ? 500000000L : -1L) && bounded != 0) {
            io.sentry.android.core.SentryLogcatAdapter.w("Sceneview",
                    "Surface resized, backend still busy after 500 ms; not waiting longer");
        }
        // The fence is destroyed on every path, because a new one is created on each resize.
        cameraView.getEngine().destroyFence(fence);
    }

    @Override // com.google.android.filament.android.UiHelper.RendererCallback
    public final void onDetachedFromSurface() {
        CameraViewImpl cameraViewImpl = this.sceneView;
        // The helper is detached first, even when there is no chain to destroy.
        cameraViewImpl.uiHelper.detach();
        SwapChain swapChain = cameraViewImpl.swapChain;
        if (swapChain != null) {
            try {
                Result.Companion companion = Result.Companion;
                cameraViewImpl.getEngine().destroySwapChain(swapChain);
                Result.constructor_impl(Unit.INSTANCE);
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                FailureOutlines.createFailure(e);
            }
            int bounded;
            if (cameraViewImpl.renderTarget != null) {
                bounded = 1;
            } else {
                bounded = 0;
            }
            // With a render target, wait at most 1000 ms for the backend
            if (!cameraViewImpl.getEngine().flushAndWait(bounded != 0 ? 1000000000L : -1L) && bounded != 0) {
                // flushAndWait takes its timeout in nanoseconds, so 1000000000 is one second; only
                // a bounded wait that returns false is logged.
                io.sentry.android.core.SentryLogcatAdapter.w("Sceneview",
                        "Surface detached, backend still busy after 1000 ms; not waiting longer");
            }
            // Clearing the field lets a later onNativeWindowChanged skip destroying a chain that
            // is already gone.
            cameraViewImpl.swapChain = null;
        }
    }
}
