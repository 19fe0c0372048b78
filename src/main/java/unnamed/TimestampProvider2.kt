package unnamed

interface TimestampProvider2 {
    /**
     * Every default returns zero, so members left unimplemented report no offset.
     */
    suspend fun seekTo(positionTimeStamp: Long, shiftTimeStamp: Long): Offset = Offset(0L)
    suspend fun skipTo(timeStamp: Long): Offset = Offset(0L)
    fun getDuration(major: Int, timeStamp: Long): Long = 0L
    fun getOffset(major: Int, distanceFromSeek: Long, timeStamp: Long): Long = 0L
}
