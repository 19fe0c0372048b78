/*
 * Declares one method that returns the EventChannel2 the implementer provides as its navigator.
 */
package unnamed

interface NavigatorProvider {
    fun getNavigator(): EventChannel2
}
