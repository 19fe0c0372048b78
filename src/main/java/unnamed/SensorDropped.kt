/*
 * CacheAction data record that holds a single address string and compares by value.
 */
package unnamed

data class SensorDropped(
    val address: String
) : CacheAction
