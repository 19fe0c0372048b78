/*
 * Marker subtype of ViewEvent that adds no members of its own.
 */
package unnamed

interface ZeroAnimationListener : ViewEvent
