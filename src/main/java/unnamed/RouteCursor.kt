/*
 * Seekable position and duration, with clear, bind, lookup by u4b and remove.
 */
package unnamed

interface RouteCursor {
    fun seek(position: Long)
    fun getPosition(): Long
    fun getDuration(): Long
    fun clear()
    fun bind(position: u4b, timestamp: v4b)
    fun lookup(timestamp: u4b): v4b?
    fun remove(position: Long)
}
