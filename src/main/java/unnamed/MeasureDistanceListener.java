/*
 * Receives a position request result, records the initialization flag on the fragment, and sends
 * the fragment's view model an event carrying the position. Kind 0 sends a
 * PermissionRationaleEvent, and any other kind sends a PermissionDeniedEvent.
 */
package unnamed;

import com.brinefen.tour.settings.ui.util.measureDistance.UtilMeasureDistanceBottomSheetFragment;

public final class MeasureDistanceListener implements PositionRequest.Callback {
    public final byte kind;
    public final UtilMeasureDistanceBottomSheetFragment fragment;

    public MeasureDistanceListener(UtilMeasureDistanceBottomSheetFragment utilMeasureDistanceBottomSheetFragment, byte kind) {
        this.kind = kind;
        this.fragment = utilMeasureDistanceBottomSheetFragment;
    }

    @Override
    public final void onResult(boolean initialized, LatLng2 latLng) {
        switch (this.kind) {
            case 0:
                // Stored before the event is dispatched, so the fragment already holds the new
                // flag when the handler runs.
                this.fragment.initialized = initialized;
                this.fragment.getViewModel15().eventHandler.invoke(new PermissionRationaleEvent(latLng));
                return;
            default:
                this.fragment.initialized = initialized;
                this.fragment.getViewModel15().eventHandler.invoke(new PermissionDeniedEvent(latLng));
                return;
        }
    }
}
