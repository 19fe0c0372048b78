/*
 * Coroutine body with three parameters that rescales size values of symbol layers on the object
 * passed as p1. invoke copies the p1 object and the float argument into a fresh instance and runs
 * invokeSuspend once, so nothing carries over between calls. That step divides the float by the
 * value the owner stored for the same p1.o() key and records the new pair in the owner. It then
 * multiplies numeric or expression-based "text-size" and "icon-size" values of every SymbolLayer
 * by the quotient.
 */
package unnamed

import com.google.gson.JsonArray

import org.maplibre.android.maps.v
import org.maplibre.android.style.layers.SymbolLayer
import kotlin.coroutines.Continuation

class SymbolSizeUpdater(
    val owner: TextScaler,
    completion: Continuation<*>?,
) : SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var map: v? = null
    var lastZoom: Float = 0f

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val style = p1 as v?
        val zoom = (p2 as Number).toFloat()
        val completion = p3 as Continuation<Any?>
        val updater = SymbolSizeUpdater(owner, completion)
        updater.map = style
        updater.lastZoom = zoom
        return updater.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val obj: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        val map = map
        if (map == null) return Unit
        val regex = TextScaler.regex

        // Only reuse the previous value while the same style is loaded
        var baseline = 1.0f
        owner.lastStyleZoom?.let { (styleKey, previousFactor) ->
            baseline = if (styleKey == map.o()) {
                previousFactor
            } else {
                1.0f
            }
        }
        owner.lastStyleZoom = map.o() to lastZoom
        // Dividing by the stored value applies only the change since the last run: stored 2.0 and
        // new 3.0 give 1.5, and a different p1.o() key resets the base to 1.0.
        val factor = lastZoom / baseline
        val list = map.m().filterIsInstance<SymbolLayer>()
        for (layer in list) {
            if (layer.g().b()) {
                val s = layer.g().a().toString()
                // Numbers matched by the shared regex are rewritten by ScaleTransform with the
                // factor, then the text is parsed back into a JSON array and an expression.
                val literal = regex.replace(s, ScaleTransform(factor, 3.toByte()))
                val element = gson.fromJson(JsonArray::class.java, literal) as JsonArray
                val expr = parse(element)
                layer.d(PaintProperty("text-size", expr))
            } else {
                val paint = layer.g()
                if (paint.b != null && !paint.b()) {
                    val scaled = (layer.g().b as Number).toFloat() * factor
                    layer.d(PaintProperty("text-size", scaled))
                }
            }
            if (layer.e().b()) {
                val s = layer.e().a().toString()
                val literal = regex.replace(s, ScaleTransform(factor, 4.toByte()))
                val element = gson.fromJson(JsonArray::class.java, literal) as JsonArray
                val expr = parse(element)
                layer.d(FlowUtils.literal(expr))
                continue
            }
            val paint = layer.e()
            // Nothing to scale when the value is absent or when p.b() holds, so the layer is
            // skipped.
            if (paint.b == null || paint.b()) continue
            val scaled = (layer.e().b as Number).toFloat() * factor
            layer.d(PaintProperty("icon-size", scaled))
        }
        return Unit
    }
}
