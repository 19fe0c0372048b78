// The steps of MapLibreMapController's style and layer flows (its init), written from that one caller; the numbers
// the code passes (mode, arity) and the continuation (null: a new block) pick nothing here. Assumed where the code
// says nothing: the layers of a style are the ids of its layers, a requested layer id is shown when the style holds it.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.Property
import org.maplibre.android.style.layers.PropertyFactory

/** For each style, once it is fully loaded, the set of its layers' ids (the controller's loaded layers). */
class TransformBlock(arity: Int, continuation: Any?, mode: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, style: Any?) {
        val loaded = style as? Style ?: return
        if (loaded.isFullyLoaded) collector.emit(loaded.layers.map { it.id }.toSet())
    }
}

/** Shows, in the current style, each layer that the screens ask for (layerFlow, changed through addListener). */
class CombineBlock(arity: Int, continuation: Any?, mode: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(style: Any?, layers: Any?): Any? {
        val current = style as Style
        for (id in layers as? Collection<*> ?: emptyList<Any?>()) {
            current.getLayer(id as? String ?: continue)?.setProperties(PropertyFactory.visibility(Property.VISIBLE))
        }
        return Unit
    }
}

/**
 * On a new style or a change of its loaded layers: the layers the previous style had loaded that the new one lacks are
 * dropped from the screens' previous layers ([lastStyle] and [lastLayers] hold them from one emission to the next).
 */
class StyleChangeBlock(
    private val lastStyle: Ref.ObjectRef<Any?>,
    private val lastLayers: Ref.ObjectRef<Any?>,
    continuation: Any?,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(style: Any?, previousLayers: Any?, loadedLayers: Any?): Any? {
        if (style !== lastStyle.element) {
            val kept = (previousLayers as? Collection<*>).orEmpty().filter { it in (loadedLayers as? Collection<*>).orEmpty() }
            lastLayers.element = kept.toSet()
            lastStyle.element = style
        }
        return Unit
    }
}
