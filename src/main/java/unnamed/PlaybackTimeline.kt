/*
 * Offset, count and attach default to no-ops returning zero, so implementers need only supply
 * release.
 */
package unnamed

interface PlaybackTimeline {

    fun getOffset(index: Int): Long {
        return 0L
    }

    fun setOffset(index: Int, offset: Long) {
    }

    fun getCount(): Int {
        return 0
    }

    fun attach(target: TimelineAnchor) {
    }

    fun release()
}
