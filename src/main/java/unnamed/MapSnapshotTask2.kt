/*
 * Renders a map image of the given points as a coroutine state machine. State 0 prepares tile
 * settings, fits padded bounds around the points and builds SnapshotOptions. State 1 waits for the
 * style result, and state 2 waits for renderer.takeSnapshot. The options are held in request
 * across the first suspension, and any resulting bitmap is wrapped in MapImage.
 */
package unnamed

import android.graphics.Bitmap

import kotlin.Unit

import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MapSnapshotTask2(
    val renderer: MapTileRenderer,
    val points: List<Any>,
    val padding: DoubleArray,
    val width: Int,
    height: Int,
    sb: Continuation<*>,
) : SuspendLambdaBase(2, sb), Function2<Any?, Any?, Any?> {

    var request: SnapshotOptions? = null
    var state: Byte = 0
    /**
     * Height is kept as a Short and widened back to Int when copying and when building the
     * options.
     */
    val height: Short = height.toShort()

    override fun create(o: Any?, sb: Continuation<*>): Continuation<Unit> {
        return MapSnapshotTask2(
            renderer,
            points,
            padding,
            width,
            height.toInt(),
            sb,
        )
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<Any?>) as MapSnapshotTask2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        val o: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val suspended = COROUTINE_SUSPENDED
        val o1: Any?
        if (state.toInt() == 2) {
            ResultChecks.throwOnFailure(o)
            o1 = o
        } else {
            val ysa1: SnapshotOptions
            val o2: Any?
            if (state.toInt() == 1) {
                ysa1 = request!!
                ResultChecks.throwOnFailure(o)
                o2 = o
            } else if (state.toInt() == 0) {
                ResultChecks.throwOnFailure(o)
                renderer.tileSettings.prepare()

                // Returns null without rendering when no bounding box can be formed from the
                // points.
                val y = CoreFunctions.boundingBoxOf(points) ?: return null
                val boundingBox = MapConversions.toLatLngBounds(
                    GeometryUtils.toBounds(y),
                )

                val d4 = Math.abs(boundingBox.latitudeNorth - boundingBox.latitudeSouth)
                // A zero span, as for a single point, falls back to 0.0001 degrees so the padding
                // still widens the region.
                val d3 = if (d4 > 0.0) d4 else 0.0001
                val d5 = Math.abs(boundingBox.longitudeWest - boundingBox.longitudeEast)
                val d6 = if (d5 > 0.0) d5 else 0.0001

                // Padding entries are fractions of the span, ordered west, north, east, south.
                // With north 10, south 8 and padding[1] = 0.1, the north edge becomes 10 + 2 × 0.1
                // = 10.2.
                var f10: Double = padding[0]
                var f11: Double = padding[1]
                var f12: Double = padding[2]
                var f13: Double = padding[3]

                // The padded north-east and south-west corners added below define the snapshot
                // region.
                val eg1 = BoundsBuilder(6)
                val a = eg1.points
                a.add(
                    LatLng(
                        boundingBox.latitudeNorth + d3 * f11,
                        boundingBox.longitudeEast + d6 * f12,
                    ),
                )
                a.add(
                    LatLng(
                        boundingBox.latitudeSouth - d3 * f13,
                        boundingBox.longitudeWest - d6 * f10,
                    ),
                )
                val latLngBounds: LatLngBounds = eg1.build()

                ysa1 = SnapshotOptions(width, height.toInt())
                ysa1.pixelRatio = renderer.tileScale
                ysa1.showLogo = false
                ysa1.region = latLngBounds

                val yuh1 = StyleBuilder()
                yuh1.styleUri = "https://tiles.example/styles/outdoor/style.json"

                val style = yuh1
                // Stored so the options survive suspension; state 1 picks them up again.
                request = ysa1
                state = 1
                // The call returns either COROUTINE_SUSPENDED or the value later cast to
                // StyleBuilder.
                o2 = aw1.d(
                    DispatcherHolder.background,
                    SnapshotStyleTask(points, style, null),
                    this,
                )
                if (o2 === suspended) {
                    return suspended
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            ysa1.styleBuilder = o2 as StyleBuilder
            // Cleared once used, so the field holds the options only while the style is pending.
            request = null
            state = 2
            o1 = renderer.takeSnapshot(ysa1, this)
            if (o1 === suspended) {
                return suspended
            }
        }

        // A null bitmap from the renderer yields null instead of a MapImage.
        val pixelData = o1 as Bitmap?

        if (null != pixelData) {
            return MapImage(
                pixelData,
            )
        } else {
            return null
        }
    }

}
