/*
 * Either moves one list item to a new position or compares a map's layer set with the one
 * remembered from the previous call, depending on which constructor built the object. Each invoke
 * call builds a fresh instance with the same captures, puts its arguments into first, second and
 * third, and runs invokeSuspend at once with a successful Unit result. In the map case, the
 * captured ValueRef pair carries state from one call to the next.
 */
package unnamed

import android.os.Build
import android.view.View
import com.google.gson.JsonElement
import org.maplibre.android.maps.v

/**
 * Suspend lambda body shared by a map property update and a list reorder; [variant] selects which one runs.
 */
internal class ReorderListContinuation : SuspendLambdaBase, ComposableContent2 {
    /**
     * Per-call slots filled by invoke. In the map case they hold the map, the layer set and the
     * stored properties. In the reorder case first and second are the source and target items, and
     * third is the captured list.
     */
    var first: Any? = null
    var second: Any? = null
    val variant: Byte
    var third: Any? = null
    /**
     * These hold the last-map and last-layers holders in variant 0, and the reorder callback and
     * the view in variant 1.
     */
    val firstCapture: Any?
    val secondCapture: Any?

    constructor(list: List<*>, onReorder: Function1<*, *>, view: View, completion: SuspendContinuation) : super(4, completion) {
        variant = 1
        third = list
        firstCapture = onReorder
        secondCapture = view
    }

    constructor(lastMap: ValueRef, lastLayers: ValueRef, completion: SuspendContinuation) : super(4, completion) {
        variant = 0
        firstCapture = lastMap
        secondCapture = lastLayers
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed Result is mapped through createFailure, and throwOnFailure rethrows it in each
        // branch before any work is done.
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        when (variant.toInt()) {
            0 -> {
                val lastLayers = secondCapture as ValueRef
                val lastMap = firstCapture as ValueRef
                val map = first as v
                val layers = second as Map<String, JsonShape>
                val properties = third as Map<String, JsonElement>
                ResultChecks.throwOnFailure(result)
                // When the map's f flag is false, the call returns without touching the remembered
                // map or layers.
                if (!map.f) {
                    return Unit
                }
                // The stored layers are reused only for the same map instance. For example, layers
                // {a=x} on a different map are compared against an empty map, so a counts as
                // changed.
                val previous: Map<String, JsonShape> =
                    if (map === lastMap.value) lastLayers.value as Map<String, JsonShape> else EmptyCollections.MAP
                // Keys that are no longer in the layer set get their stored property back
                for (key in SetUtils.minus(previous.keys, layers.keys) as Set<String>) {
                    // Keys with no stored property are skipped.
                    val element = properties[key]
                    if (element != null) {
                        map.s(key, element)
                    }
                }
                val changed = LinkedHashMap<String, JsonShape>()
                for ((key, value) in layers) {
                    // A key also counts as changed when it was absent before, because
                    // previous[key] is then null.
                    if (previous[key] != value) {
                        changed[key] = value
                    }
                }
                val iterator = changed.entries.iterator()
                // When nothing changed, this map and layer set become the baseline for the next
                // call.
                if (!iterator.hasNext()) {
                    lastMap.value = map
                    lastLayers.value = layers
                    return Unit
                }
                iterator.next()
                Failures.notSupported()
                return null
            }
            else -> {
                val from = first as ReorderItem
                val to = second as ReorderItem
                ResultChecks.throwOnFailure(result)
                // The move works on a copy, so the captured list is unchanged. For [a,b,c,d] with
                // from 1 and to 3, removeAt gives [a,c,d] and add gives [a,c,d,b]. An out-of-range
                // index throws.
                val list = (third as List<Any?>).toMutableList()
                list.add(to.index, list.removeAt(from.index))
                (firstCapture as Function1<List<Any?>, Any?>).invoke(list)
                // Haptic feedback is sent only on SDK 34 and newer.
                if (Build.VERSION.SDK_INT >= 34) {
                    (secondCapture as View).performHapticFeedback(27)
                }
                return Unit
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // A new instance per call keeps the first, second and third slots separate between
                // invocations.
                val next = ReorderListContinuation(firstCapture as ValueRef, secondCapture as ValueRef, p4 as SuspendContinuation)
                next.first = p1
                next.second = p2
                next.third = p3
                return next.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val next = ReorderListContinuation(
                    third as List<*>,
                    firstCapture as Function1<*, *>,
                    secondCapture as View,
                    p4 as SuspendContinuation,
                )
                // p1 is ignored here; p2 and p3 are the source and target items.
                next.first = p2
                next.second = p3
                return next.invokeSuspend(Result.success(Unit))
            }
        }
    }
}
