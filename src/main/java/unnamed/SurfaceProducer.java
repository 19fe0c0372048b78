/*
 * Closeable source of Surfaces of one Size; getFormat defaults to 34 and onTransformUpdated to
 * doing nothing, while updateTransform must be implemented.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.io.Closeable;

public interface SurfaceProducer extends Closeable {
    default int getFormat() {
        return 34;
    }

    Size getSize();

    Surface createSurface(HintOptions options, CaptureRequest2 request);

    default void onTransformUpdated(float[] transformMatrix, float[] lookAtMatrix) {
    }

    void updateTransform(float[] fArr, float[] fArr2);
}
