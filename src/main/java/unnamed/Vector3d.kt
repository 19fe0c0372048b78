/*
 * Holds three doubles immutably, and as a data class it compares by value.
 */
package unnamed

data class Vector3d(
    val x: Double,
    val y: Double,
    val z: Double,
)
