/*
 * A zoom contract: apply a factor, expose the crop region and zoom range, consume capture results
 * and session setup, and reset.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

interface ZoomController {
    void applyZoom(float factor, ResultCallback2 resultCallback2);

    Rect getCropRegion();

    float getMaxZoom();

    float getMinZoom();

    void onCaptureResult(TotalCaptureResult metadata);

    void onSessionConfigured(TypedWrapper session);

    void reset();
}
