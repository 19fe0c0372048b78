/*
 * Abstract CameraControls wrapper that sends every call to the delegate and returns the delegate's
 * result unchanged. The lifecycle, config, flash, sensor and listener methods are final. The four
 * PendingResult methods, for zoom ratio, linear zoom, torch and focus-metering, stay open for
 * subclasses to override.
 */
package unnamed;

import android.graphics.Rect;

public abstract class ForwardingCameraController implements CameraControls {
    /**
     * Receives every forwarded call; the constructor does not check it, so a null delegate only
     * fails at the first forwarded call.
     */
    public final CameraControls delegate;

    public ForwardingCameraController(CameraControls delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    /**
     * An override that does not call the delegate leaves the wrapped controls without the zoom
     * request.
     */
    @Override
    public PendingResult setZoomRatio(float f) {
        return this.delegate.setZoomRatio(f);
    }

    @Override
    public final void addConfig(CameraConfig config) {
        this.delegate.addConfig(config);
    }

    @Override
    public PendingResult setLinearZoom(float f) {
        return this.delegate.setLinearZoom(f);
    }

    @Override
    public final Rect getSensorRect() {
        return this.delegate.getSensorRect();
    }

    @Override
    public final void setFlashMode(int i) {
        this.delegate.setFlashMode(i);
    }

    @Override
    public final void setClearable(Clearable2 clearable2) {
        this.delegate.setClearable(clearable2);
    }

    @Override
    public final void setListenerOwner(ListenerRegistryOwner listenerRegistryOwner) {
        this.delegate.setListenerOwner(listenerRegistryOwner);
    }

    @Override
    public PendingResult enableTorch(boolean z) {
        return this.delegate.enableTorch(z);
    }

    @Override
    public final CameraConfig getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public final void clearConfig() {
        this.delegate.clearConfig();
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }

    @Override
    public PendingResult startFocusAndMetering(FocusAction action) {
        return this.delegate.startFocusAndMetering(action);
    }
}
