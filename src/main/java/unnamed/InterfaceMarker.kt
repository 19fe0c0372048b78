/*
 * An annotation class that declares no parameters.
 */
package unnamed

annotation class InterfaceMarker
