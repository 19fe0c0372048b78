/*
 * Capture-result hook that completes the owner's pending listener once a result's FLASH_MODE state
 * matches owner.ready. It then clears the listener so completion happens once, and it always
 * returns false.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class TorchCaptureListener implements z32 {
    public final SyncManager owner;

    public TorchCaptureListener(SyncManager owner) {
        this.owner = owner;
    }

    @Override // unnamed.z32
    public final boolean a(TotalCaptureResult result) {
        if (this.owner.listener != null) {
            Integer mode = (Integer) result.getRequest().get(CaptureRequest.FLASH_MODE);
            // A match means that "mode is 2" equals ready. With ready true, only FLASH_MODE 2
            // matches; with ready false, a missing mode or any other value does.
            if ((mode != null && mode.intValue() == 2) == this.owner.ready) {
                this.owner.listener.complete(null);
                this.owner.listener = null;
            }
        }
        return false;
    }
}
