/*
 * Receives activity start, stop, pause, delete, note and feeling changes by id; every callback
 * defaults to a no-op.
 */
package unnamed

interface ActivityListener {
    suspend fun onActivityStarted(activityId: Long) {}
    suspend fun onActivityDeleted(activityId: Long) {}
    suspend fun onActivityStopped(activityId: Long) {}
    suspend fun onActivityPaused(activityId: Long) {}
    suspend fun onNoteUpdated(activityId: Long) {}
    suspend fun onFeelingUpdated(activityId: Long) {}
    fun onClear(): Unit? = Unit
}
