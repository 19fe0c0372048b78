/*
 * Applies one torch on or off request to a SyncManager and reports through an optional
 * CompleterSink. The request fails with "No flash unit" when enabled is false, and with a
 * cancellation when paused is false; in the paused-false case the live value is also reset to 0
 * first. Otherwise the request records the state, calls host.setTorch, publishes 1 or 0, cancels
 * any earlier pending callback and stores the new one as listener.
 */
package unnamed;

public final class TorchEnableRunnable implements Runnable {

    public final SyncManager camera;
    public final CompleterSink callback;
    public final boolean enable;

    @Override
    public final void run() {
        SyncManager ctx = this.camera;
        LiveValue liveState = ctx.liveState;
        if (!ctx.enabled) {
            CompleterSink cb = this.callback;
            // A null callback means no result is wanted, so the request just returns.
            if (cb == null) {
                return;
            }
            cb.setException(new IllegalStateException("No flash unit"));
        } else {
            if (!ctx.paused) {
                CompleterSink cb = this.callback;
                // The live value is reset before checking the callback, so it drops to 0 even when
                // nobody is notified.
                SyncManager.setLive(liveState, 0);
                if (cb == null) {
                    return;
                }
                cb.setException(new CameraControlErrors.CanceledOperationException("Camera is not active."));
                return;
            }
            boolean fill = false;
            fill = (enable) ? true : false;
            CompleterSink oldCb;
            SyncManager ctx4 = this.camera;
            ctx4.ready = fill;
            ctx4.host.setTorch(fill);
            SyncManager.setLive(liveState, (fill) ? 1 : 0);
            // The earlier listener is failed before being replaced, so only the newest request
            // stays pending in listener.
            oldCb = this.camera.listener;
            if (oldCb != null) {
                oldCb.setException(new CameraControlErrors.CanceledOperationException("There is a new enableTorch being set"));
            }
            SyncManager ctx3 = this.camera;
            // The new callback is stored here but not completed by this method.
            ctx3.listener = this.callback;
        }
    }

    public TorchEnableRunnable(SyncManager ctx, CompleterSink o, boolean enable) {
        this.camera = ctx;
        this.callback = o;
        this.enable = enable;
    }
}
