/*
 * Exposes two getters, one returning a MapLayer and one an IdleListener.
 */
package unnamed

internal interface TourDataSource {
    fun getUiState(): MapLayer

    fun getEventFlow(): IdleListener
}
