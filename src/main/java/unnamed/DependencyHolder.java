/*
 * Exposes three shared flows from a MapLibreMapController through the TriStateSource getters.
 * primary is the camera controller's events flow. secondary and tertiary come from the
 * controller's content click handler. All three references are read once in the constructor and
 * kept in final fields.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class DependencyHolder implements MapCameraController.TriStateSource {
    public final MutableSharedFlow primary;
    public final MutableSharedFlow secondary;
    public final MutableSharedFlow tertiary;

    /**
     * The controller's getters run only here. If it later hands out different flow objects, this
     * holder keeps returning the ones it got at construction.
     */
    public DependencyHolder(MapLibreMapController mapLibreMapController) {
        this.primary = mapLibreMapController.getCameraController().getEvents();
        CameraAnimationState cameraAnimationState = mapLibreMapController.getContentClickHandler();
        this.secondary = cameraAnimationState.getSecondaryFlow();
        this.tertiary = cameraAnimationState.getTertiaryFlow();
    }

    @Override
    public final MutableSharedFlow getPrimaryFlow() {
        return this.primary;
    }

    @Override
    public final MutableSharedFlow getSecondaryFlow() {
        return this.secondary;
    }

    @Override
    public final MutableSharedFlow getTertiaryFlow() {
        return this.tertiary;
    }
}
