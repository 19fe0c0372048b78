/*
 * A no-argument callback on a layer coordinator. Variant 0 draws the coordinator's graphics layer
 * onto its draw canvas, and any other variant invalidates the parent coordinator's layer, doing
 * nothing when there is no parent.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner extends Lambda implements Function0 {
    public final byte variant;
    public final LayerCoordinator coordinator;

    public ActionRunner(LayerCoordinator layerCoordinator, byte b) {
        super(0);
        this.variant = b;
        this.coordinator = layerCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DrawingCanvas drawingCanvas = this.coordinator.drawCanvas;
                // Throws NullPointerException here, before any drawing, when the draw canvas is
                // null.
                drawingCanvas.getClass();
                this.coordinator.drawLayer(drawingCanvas, this.coordinator.graphicsLayer);
                return Unit.INSTANCE;
            default:
                LayerCoordinator parent = this.coordinator.parent;
                if (parent != null) {
                    parent.invalidateLayer();
                }
                return Unit.INSTANCE;
        }
    }
}
