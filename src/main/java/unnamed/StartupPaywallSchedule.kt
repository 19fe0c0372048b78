/*
 * Immutable holder of a minimum startup count, a startup interval and a list of additional startup
 * values.
 */
package unnamed

data class StartupPaywallSchedule(
    val minStartupCount: Int,
    val startupInterval: Int,
    val additionalStartups: List<Int>,
)
