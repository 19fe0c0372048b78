/*
 * Tracks whether one camera id is available by filtering CameraManager availability callbacks on
 * cameraId; events for other ids are ignored.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback implements AvailabilityListener {

    public final String cameraId;
    public final CameraInstance camera;
    public boolean available = true;

    public CameraAvailabilityCallback(CameraInstance camera, String cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }

    @Override
    public final void onCameraAvailable(String str) {
        if (this.cameraId.equals(str)) {
            this.available = true;
            // Becoming available triggers reopen(false) only while the camera's state equals 4; in
            // any other state only the flag changes.
            if (this.camera.state == 4) {
                this.camera.reopen(false);
            }
        }
    }

    @Override
    public final void onCameraUnavailable(String str) {
        if (!this.cameraId.equals(str)) {
            return;
        }
        this.available = false;
    }
}
