/*
 * Tears down one video surface when a frame event arrives, then tells the holder that one fewer
 * surface is active.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaser2 implements CaptureRequest2 {
    public final VideoSurfaceHolder holder;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceTextureReleaser2(VideoSurfaceHolder videoSurfaceHolder, SurfaceTexture surfaceTexture, Surface surface) {
        this.holder = videoSurfaceHolder;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object o) {
        FrameEvent frameEvent = (FrameEvent) o;
        // Clearing the listener first stops further frame callbacks on a texture that is about to
        // be released.
        this.surfaceTexture.setOnFrameAvailableListener(null);
        this.surfaceTexture.release();
        this.surface.release();
        VideoSurfaceHolder videoSurfaceHolder = this.holder;
        // The count drops before checkRelease so that the check sees this surface as gone.
        videoSurfaceHolder.activeCount--;
        videoSurfaceHolder.checkRelease();
    }
}
