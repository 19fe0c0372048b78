/*
 * Declares a sealed callback type whose every implementation is also an Event2.
 */
package unnamed

sealed interface ExtendedCallback : Event2
