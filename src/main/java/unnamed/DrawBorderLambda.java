/*
 * Configures the TrackRecorderListener it receives from captured indicator state and zoom values.
 * It sets the bearing and the vertical accuracy, installs the zoom selector as provider, and
 * enables the listener. The bearing is the heading times a zoom-dependent factor, minus an offset
 * taken from the listener's default value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawBorderLambda implements Function1 {
    public final LocationSource3 $locationIndicatorState;
    public final boolean $useBitmapLayerForAccuracyCircle;
    public final float $zoom;
    public final float $zoomAccuracy;
    public final ForecastRequestFactory $zoomSelector;

    public DrawBorderLambda(LocationSource3 locationIndicatorState, boolean useBitmapLayerForAccuracyCircle, float zoom, float zoomAccuracy, ForecastRequestFactory zoomSelector) {
        this.$locationIndicatorState = locationIndicatorState;
        this.$useBitmapLayerForAccuracyCircle = useBitmapLayerForAccuracyCircle;
        this.$zoom = zoom;
        this.$zoomAccuracy = zoomAccuracy;
        this.$zoomSelector = zoomSelector;
    }

    @Override
    public final Object invoke(Object obj) {
        TrackRecorderListener listener = (TrackRecorderListener) obj;
        LocationSource3 state = this.$locationIndicatorState;
        boolean showAccuracy = true;
        // Accuracy is hidden only when the heading is not above zero and no bitmap layer is used;
        // a NaN heading counts as not above zero. Example: a heading of 0 with no bitmap layer
        // gives vertical accuracy 0.
        if (!(state.getHeading$Arch_Core_Android_ar_drawing_layer_release() > 0.0F) && !this.$useBitmapLayerForAccuracyCircle) {
            showAccuracy = false;
        }
        // The low 32 bits of the packed value hold a float.
        listener.setBearing(state.getHeading$Arch_Core_Android_ar_drawing_layer_release() * listener.scaleDimension(this.$zoom)
                - Float.intBitsToFloat((int) (listener.getDefaultValue() & 0xffffffffL)));
        listener.setVerticalAccuracy(showAccuracy ? listener.scaleAccuracy(this.$zoomAccuracy) : 0.0F);
        listener.setProvider(this.$zoomSelector);
        listener.setEnabled(true);
        return Unit.INSTANCE;
    }
}
