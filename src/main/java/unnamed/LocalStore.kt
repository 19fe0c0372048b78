package unnamed

/**
 * Interface representing a local store for log events.
 */
interface LocalStore {
    /**
     * Returns a list of log events saved in the store.
     *
     * @return List of log events.
     */
    fun getEntries(): ArrayList<RetenoLogEvent2?>

    /**
     * Adds a log event to the store.
     *
     * @param event The log event to be added.
     */
    fun addEntry(event: RetenoLogEvent2?)

    /**
     * Removes a list of log events from the store.
     *
     * @param batchToSend The list of log events to be removed.
     */
    fun removeAll(batchToSend: MutableList<RetenoLogEvent2>): Boolean

    /**
     * Timestamp tied to the stored entries, returned as a Long.
     */
    fun getCacheTimestamp(): Long
}
