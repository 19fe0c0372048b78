/*
 * Describes what is needed to open a camera2 capture session and lets the output configuration and
 * repeating request be set later.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

interface CameraSessionConfig {
    CameraOutputConfig getOutputConfig();

    Executor getExecutor();

    CameraCaptureSession.StateCallback getStateCallback();

    /**
     * Raw List, so this interface does not fix the element type of the surfaces.
     */
    List getSurfaces();

    Object getSessionTag();

    int getSessionType();

    void setOutputConfig(CameraOutputConfig cameraOutputConfig);

    void setRepeatingRequest(CaptureRequest captureRequest);
}
