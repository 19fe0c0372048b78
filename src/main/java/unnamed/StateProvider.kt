/*
 * Supplies the current presenter event as state on request.
 */
package unnamed

interface StateProvider{
    fun getState(): PresenterEvent
}
