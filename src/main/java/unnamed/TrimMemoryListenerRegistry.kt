/*
 * Declares the registration and removal of a ConsumerFunction listener for trim-memory events.
 */
package unnamed

interface TrimMemoryListenerRegistry {
    fun addOnTrimMemoryListener(listener: ConsumerFunction)
    fun removeOnTrimMemoryListener(listener: ConsumerFunction)
}
