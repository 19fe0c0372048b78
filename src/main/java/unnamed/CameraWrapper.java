/*
 * Camera access contract over the camera2 API: callers can list camera ids, read a camera's
 * characteristics, open a camera with a state callback, and add or remove availability callbacks;
 * lookups and opening may throw CameraOperationException.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.Set;
import java.util.concurrent.Executor;

public interface CameraWrapper {
    void addCallback(CaptureHandler handler, CameraAvailabilityCallback callback);

    public CameraCharacteristics getCameraCharacteristics2(String str) throws CameraOperationException;

    public Set getCameraIds() throws CameraOperationException;

    void openCamera2(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraOperationException;

    public void unregisterAvailabilityCallback2(CameraManager.AvailabilityCallback onCameraAvailabilityCallback);
}
