/*
 * A Compose State<Float> whose value getter calls floatValue on every read.
 */
package unnamed

import androidx.compose.runtime.State

public interface FloatValueProvider : State<Float> {
    override val `value`: Float
        get() = floatValue()

    public fun floatValue(): Float
}
