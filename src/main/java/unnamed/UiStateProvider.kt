/*
 * Declares UiStateProvider, a marker interface with no functions or properties to implement.
 */
package unnamed

interface UiStateProvider
