/*
 * A callback that releases surfaces when called, with kind choosing what first and second hold.
 * Kind 0 releases a Surface and its SurfaceTexture. Other kinds close a SurfaceProducer and remove
 * its Surface from the owner's outputSurfaces map. If a Surface was mapped, they release it
 * through the owner's CameraResources, after checking that it is initialized and that the call is
 * on its GL thread.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceCleanupAction implements CaptureRequest2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public SurfaceCleanupAction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Surface surface = (Surface) this.first;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                    bu0 result = (bu0) obj;
                    surface.release();
                    surfaceTexture.release();
                    return;
                case 1:
                    FrameProcessor frameProcessor = (FrameProcessor) this.first;
                    SurfaceProducer surfaceProducer = (SurfaceProducer) this.second;
                    ClickAction clickAction = (ClickAction) obj;
                    surfaceProducer.close();
                    // remove() both unmaps and returns the surface, so a second call for the same
                    // producer finds null and releases nothing.
                    Surface surface2 = (Surface) frameProcessor.outputSurfaces.remove(surfaceProducer);
                    if (surface2 != null) {
                        CameraResources cameraResources = frameProcessor.renderer;
                        // The state check expects initialized to be true; both checks run before
                        // releaseSurface.
                        ThreadUtil.checkState((AtomicBoolean) cameraResources.initialized, true);
                        ThreadUtil.checkThread((Thread) cameraResources.glThread);
                        cameraResources.releaseSurface(surface2, true);
                        return;
                    }
                    return;
                // Any kind other than 0 and 1 lands here and does what case 1 does, for a
                // VideoSurfaceHolder owner.
                default:
                    VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.first;
                    SurfaceProducer surfaceProducer2 = (SurfaceProducer) this.second;
                    ClickAction clickAction2 = (ClickAction) obj;
                    surfaceProducer2.close();
                    Surface surface3 = (Surface) videoSurfaceHolder.outputSurfaces.remove(surfaceProducer2);
                    if (surface3 != null) {
                        CameraResources cameraResources2 = videoSurfaceHolder.renderer;
                        ThreadUtil.checkState((AtomicBoolean) cameraResources2.initialized, true);
                        ThreadUtil.checkThread((Thread) cameraResources2.glThread);
                        cameraResources2.releaseSurface(surface3, true);
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // The catch covers every case, so a failure in a release or a check also reaches the
            // caller as the same throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
