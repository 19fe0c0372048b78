/*
 * Getters for width, scale, bounds, count and opacity, plus an index resolver.
 */
package unnamed

interface LayoutMetrics {
    fun getWidth(): Int

    fun resolve(index: Int, handle: MetricsHandle): Any

    fun getScale(): Float

    fun getBounds(): MetricsBounds

    fun getCount(): Int

    fun getOpacity(): Float
}
