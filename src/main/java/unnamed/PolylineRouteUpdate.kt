/*
 * Runs one route-update animation when invoked. It creates a state with zvn.a(30, 0f, 0f) and
 * passes that state to a2i.f together with the target 1f, the start spec and a
 * PositionUpdateLambda. The lambda carries both route points, the bounds, style, overlay,
 * controller and duration.
 */
package unnamed

class PolylineRouteUpdate(
    private val mapController: ZoomableState,
    private val startPosition: c10<Float>,
    private val fromPoint: RoutePoint,
    private val toPoint: RoutePoint,
    private val bounds: RouteBounds,
    private val style: RouteStyle,
    private val overlay: RouteBounds,
    private val duration: Long,
) {

    suspend operator fun invoke() {
        val animationState = zvn.a(30, 0f, 0f)

        a2i.f(
            animationState,
            1f,
            // Spring specs are rebuilt with a visibility threshold of 1.0E-4
            when (startPosition) {
                is yhh<*> -> yhh(startPosition.a, startPosition.b, 1.0E-4f)
                else -> startPosition
            },
            false,
            PositionUpdateLambda(
                fromPoint,
                toPoint,
                bounds,
                style,
                overlay,
                mapController,
                duration,
            )
        )
    }
}
