package unnamed;

/**
 * Holds the three flows read from the controller when it is built.
 */
public final class DependencyHolder implements MapCameraController.TriStateSource {
    public final FlowHandle primary;
    public final FlowHandle secondary;
    public final FlowHandle tertiary;

    /**
     * The references are copied once. If the controller's fields are reassigned later, this holder
     * keeps returning the old flows.
     */
    public DependencyHolder(MapLibreMapController mapLibreMapController) {
        this.primary = (FlowHandle) mapLibreMapController.cameraController.primaryFlow;
        CameraAnimationState cameraAnimationState = mapLibreMapController.contentClickHandler;
        this.secondary = cameraAnimationState.secondaryFlow;
        this.tertiary = cameraAnimationState.tertiaryFlow;
    }

    @Override
    public final FlowHandle getPrimaryFlow() {
        return this.primary;
    }

    @Override
    public final FlowHandle getSecondaryFlow() {
        return this.secondary;
    }

    @Override
    public final FlowHandle getTertiaryFlow() {
        return this.tertiary;
    }
}
