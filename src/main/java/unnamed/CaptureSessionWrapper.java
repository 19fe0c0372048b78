/*
 * Adapts a CameraCaptureSession to the CaptureSessionBase contract by forwarding repeating and
 * burst capture calls to it, with the base class holding the session and its handle.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;

public final class CaptureSessionWrapper extends CaptureSessionBase {

    @Override
    public final int setSingleRepeatingRequest(CaptureRequest request, CaptureHandler handler,
            CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        // The base class keeps the session in its own field, so it is cast back to the session
        // type here; any CameraAccessException reaches the caller unchanged.
        return ((CameraCaptureSession) captureSession).setSingleRepeatingRequest(request, handler, callback);
    }

    @Override
    public final int captureBurstRequests(ArrayList requests, CaptureHandler handler,
            CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        return ((CameraCaptureSession) captureSession).captureBurstRequests(requests, handler, callback);
    }

    public CaptureSessionWrapper(CameraCaptureSession session,
            CameraSessionHandle sessionHandle) {
        // Both the session and its handle go to the base class, and the forwarding methods read
        // the session back from it.
        super(session, sessionHandle);
    }
}
