/*
 * Works as an intermediate collector: each Preferences value from upstream is read through the one
 * key picked by kind, converted to a typed setting and passed on to downstream. kind is fixed at
 * construction, so one instance serves one setting, and nothing is kept between emissions.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.milliseconds

// Maps each preferences snapshot to the setting selected by [kind], falling back to its default.
class SettingsFlowMapper(
    val downstream: FlowCollector<Any?>,
    val settings: SensorSettings,
    val kind: Byte
) : FlowCollector<Any?> {

    /**
     * The value must be a Preferences or the cast throws. Each [kind] emits a single setting
     * type, so downstream receives Boolean, LocationSource, Duration, Float, LocationPriority,
     * interval, option or policy values accordingly.
     */
    override suspend fun emit(value: Any?) {
        val config = value as Preferences
        // Any kind outside 0 to 8, negative bytes included, lands in the last branch and emits the
        // retention policy.
        when (kind) {
            0 -> {
                val enabled = config.read(settings.enabledKey) ?: false
                downstream.emit(enabled)
            }
            1 -> {
                val active = config.read(settings.activeKey) ?: false
                downstream.emit(active)
            }
            2 -> {
                val sourceStr = config.read(settings.sourceKey)
                // Matching is case-sensitive, so "GPS", a missing entry or any other text gives
                // the default source.
                val source = when (sourceStr) {
                    "fused" -> LocationSource.Fused
                    "gps" -> LocationSource.GpsLocation
                    else -> settings.defaultSource
                }
                downstream.emit(source)
            }
            3 -> {
                val ms = config.read(settings.durationKey)
                var duration = settings.defaultDuration
                // Zero, negative or missing values keep the default; a stored 1500 becomes 1.5
                // seconds.
                if (ms != null && ms > 0) {
                    duration = ms.milliseconds
                }
                downstream.emit(duration)
            }
            4 -> {
                val ms = config.read(settings.timeoutKey)
                var timeout = settings.defaultTimeout
                if (ms != null && ms > 0) {
                    timeout = ms.milliseconds
                }
                downstream.emit(timeout)
            }
            5 -> {
                // The fallback is 0.0f itself, not a value taken from settings.
                val threshold = config.read(settings.thresholdKey) ?: 0.0f
                downstream.emit(threshold)
            }
            6 -> {
                val num = config.read(settings.priorityKey)
                // Only 100, 102 and 104 map to a priority; a missing entry or any other number,
                // such as 101, yields the default.
                val priority = when (num) {
                    100 -> LocationPriority.HighAccuracy
                    102 -> LocationPriority.BalancedPowerAccuracy
                    104 -> LocationPriority.LowPower
                    else -> settings.defaultPriority
                }
                downstream.emit(priority)
            }
            7 -> {
                val interval = config.read(settings.intervalKey) ?: settings.defaultInterval
                downstream.emit(interval)
            }
            8 -> {
                val num = config.read(settings.optionKey)
                var option: Any? = settings.defaultOption
                if (num != null) {
                    // Only 0, 1 and 2 are recognised. A stored 3 parses to null, so the default
                    // option stays, just as it does for a missing entry.
                    val parsedOption: Any? = when (num) {
                        0 -> Option.Private
                        1 -> Option.Restricted
                        2 -> Option.Public
                        else -> null
                    }
                    if (parsedOption != null) option = parsedOption
                }
                downstream.emit(option)
            }
            else -> {
                val num = config.read(settings.policyKey)
                var policy: Any? = settings.defaultPolicy
                if (num != null) {
                    // Unknown numbers leave the default policy in place, following the same scheme
                    // as options.
                    val parsedPolicy: Any? = when (num) {
                        0 -> RetentionPolicy2.Never
                        1 -> RetentionPolicy2.Ask
                        2 -> RetentionPolicy2.Always
                        else -> null
                    }
                    if (parsedPolicy != null) policy = parsedPolicy
                }
                downstream.emit(policy)
            }
        }
    }
}
