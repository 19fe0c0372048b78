/*
 * Declares two play-time functions over V and one Float getter.
 */
package unnamed

interface xgl<V : j10> {
    fun a(playTime: Long, initialValue: V, initialVelocity: V): V
    fun b(playTime: Long, start: V, end: V): V
    fun e(): Float
}
