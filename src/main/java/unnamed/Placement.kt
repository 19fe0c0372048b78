/*
 * Serializable data class that implements Placed by holding one Position2 value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class Placement(override val position: Position2) : Placed {
    public companion object
}
