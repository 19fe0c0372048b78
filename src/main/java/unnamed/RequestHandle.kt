/*
 * A handle contract in which apply yields a PlaybackTimeline and tryAccept reports acceptance.
 */
package unnamed

interface RequestHandle {
    fun apply(): PlaybackTimeline
    fun isRunning(): Boolean
    fun cancel()
    fun tryAccept(tag: TaggedDispatcher): Boolean
}
