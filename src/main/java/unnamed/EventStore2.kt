/*
 * Contract for a store of interaction entities, read whole, by pending state or by type; hasEvent
 * takes a request entity instead.
 */
package unnamed

interface EventStore2 {
    fun insert(event: InteractionEntity)
    fun getAllEvents(): ArrayList<InteractionEntity>
    fun getPendingEvents(): ArrayList<InteractionEntity>
    fun remove(event: InteractionEntity): Boolean
    fun hasEvent(event: InteractionRequestEntity): Boolean
    fun queryByType(eventType: String): ArrayList<InteractionEntity>
    fun getLastSyncTime(): Long
}
