package unnamed

/**
 * onShow, onUpdate and onTap default to doing nothing; implementers must supply onHide, onSwap,
 * onDestroy, onReset and onBind.
 */
@LayerAnnotation
public interface MapLayerListener {

    public fun onShow() {}

    public fun onHide()

    public fun onUpdate(layer: MapLayer, lookup: IndexLookup, layout: TextLayoutResult, action: DismissAction, oldRect: Rect2, newRect: Rect2) {}


    public fun onSwap(
        oldLayer: MapLayer,
        newLayer: MapLayer,
    )

    public fun onDestroy()

    public fun onTap(rect: Rect2) {

    }

    public fun onReset()

    public fun onBind(layer: MapLayer, context: MapLayerContext, update: LayerUpdate, environment: LayerEnvironment)
}
