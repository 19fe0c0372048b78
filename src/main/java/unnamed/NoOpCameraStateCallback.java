/*
 * Camera2 state callback whose open, disconnect, error and close handlers all do nothing, so it
 * neither keeps nor closes the CameraDevice.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class NoOpCameraStateCallback extends CameraDevice.StateCallback
{
    @Override
    public final void onOpened( CameraDevice camera )
    {
    }

    @Override
    public final void onDisconnected( CameraDevice camera )
    {
    }

    @Override
    public final void onError( CameraDevice camera, int error )
    {
    }

    @Override
    public final void onClosed( CameraDevice camera )
    {
    }
}
