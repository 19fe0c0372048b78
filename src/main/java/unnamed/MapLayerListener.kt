/*
 * Callback interface for map layer lifecycle and layout events. onShow, onUpdate and onTap have
 * empty defaults, so implementers must override only onHide, onSwap, onDestroy, onReset and
 * onBind.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

@LayerAnnotation
public interface MapLayerListener {

    public fun onShow() {}

    public fun onHide()

    public fun onUpdate(layer: MapLayer, lookup: IndexLookup, layout: TextLayoutResult, action: DismissAction, oldRect: Rect, newRect: Rect) {}


    public fun onSwap(
        oldLayer: MapLayer,
        newLayer: MapLayer,
    )

    public fun onDestroy()

    public fun onTap(rect: Rect) {

    }

    public fun onReset()

    public fun onBind(layer: MapLayer, context: MapLayerContext, update: LayerUpdate, environment: LayerEnvironment)
}
