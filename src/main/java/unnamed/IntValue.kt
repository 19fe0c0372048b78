/*
 * Compose State of Int whose value calls computeInt on every read.
 */
package unnamed

import androidx.compose.runtime.State

interface IntValue : State<Int> {
    override val value: Int get() = computeInt()

    fun computeInt(): Int
}
