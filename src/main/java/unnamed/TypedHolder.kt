/*
 * Marker interface that adds type parameter Q to UiStateProvider.
 */
package unnamed

interface TypedHolder<Q> : UiStateProvider
