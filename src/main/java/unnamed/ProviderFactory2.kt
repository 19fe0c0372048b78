/*
 * Dagger assisted factory that creates a TrackingStatusManager for a given CoroutineScope.
 */
package unnamed

@dagger.assisted.AssistedFactory
interface ProviderFactory2 {
    fun create(scope: kotlinx.coroutines.CoroutineScope): TrackingStatusManager
}
