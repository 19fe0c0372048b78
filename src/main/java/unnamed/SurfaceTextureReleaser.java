/*
 * Releases a capture surface once its result arrives. accept clears the listener's pending surface
 * and texture under the listener's lock, then releases the texture and surface. Finally it
 * decrements the owner's pending-frame count and asks the owner to check for completion.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaser implements
        ConsumerFunction {

    public final CaptureSessionOwner owner;
    public final SurfaceRequestListener state;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceTextureReleaser(
            CaptureSessionOwner owner,
            SurfaceRequestListener state,
            SurfaceTexture texture,
            Surface surface)
    {
        this.owner = owner;
        this.state = state;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(
            final Object frameResult)
    {
        final CaptureSessionOwner sessionListener = this.owner;
        final SurfaceRequestListener surfaceRequestListener = this.state;
        final SurfaceTexture surfaceTexture = this.texture;
        final Surface surface = this.surface;

        synchronized(surfaceRequestListener.lock) {
            surfaceRequestListener.pendingSurface = null;
            surfaceRequestListener.pendingTexture = null;
        }

        // The frame listener is detached before release, so the texture has no callback left
        // attached when it is freed.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();

        // The decrement comes before checkComplete, so the check already counts this frame as
        // finished.
        sessionListener.pendingFrames--;

        sessionListener.checkComplete();
    }
}
