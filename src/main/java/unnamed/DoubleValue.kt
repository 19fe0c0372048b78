/*
 * A Compose State whose value simply returns doubleValue.
 */
package unnamed

import androidx.compose.runtime.State

interface DoubleValue : State<Double> {
    val doubleValue: Double
    override val value: Double
        get() = doubleValue
}
