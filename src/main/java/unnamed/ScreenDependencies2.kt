/*
 * Contract exposing a Store as events and an AppDependencies as state.
 */
package unnamed

interface ScreenDependencies2 {

    val events: Store
    val state: AppDependencies
}
