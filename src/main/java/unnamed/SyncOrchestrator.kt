/*
 * Declares one suspending sync whose success or failure comes back as a Result.
 */
package unnamed

interface SyncOrchestrator {
    suspend fun sync(): Result<Unit>
}
