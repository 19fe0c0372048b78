/*
 * Seek, skip and timing hooks whose defaults return Velocity.Zero or 0L, so implementers override
 * only what they use.
 */
package unnamed

import androidx.compose.ui.unit.Velocity

interface TimestampProvider2 {
    suspend fun seekTo(positionTimeStamp: Long, shiftTimeStamp: Long): Velocity = Velocity.Zero
    suspend fun skipTo(timeStamp: Long): Velocity = Velocity.Zero
    fun getDuration(major: Int, timeStamp: Long): Long = 0L
    fun getOffset(major: Int, distanceFromSeek: Long, timeStamp: Long): Long = 0L
}
