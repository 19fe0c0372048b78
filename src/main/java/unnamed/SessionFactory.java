/*
 * CameraX factory provider that builds a Camera2CameraFactory, passing the context, thread
 * configuration, camera selector, timeout, CameraX configuration and stream-spec calculator
 * through unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;
import androidx.camera.core.internal.StreamSpecsCalculator;

public final class SessionFactory implements CameraFactory.Provider {
    @Override
    public final CameraFactory newInstance(Context context, CameraThreadConfig ur0Var, CameraSelector cameraSelector, long timeoutMillis, CameraXConfig cameraXConfig, StreamSpecsCalculator streamSpecsCalculator) throws InitializationException {
        // Each call constructs a new factory, and an InitializationException from its constructor
        // propagates to the caller of newInstance.
        return new Camera2CameraFactory(context, ur0Var, cameraSelector, timeoutMillis, cameraXConfig, streamSpecsCalculator);
    }
}
