/*
 * Declares UiEffect, an interface with no members that types can implement as a marker.
 */
package unnamed

interface UiEffect
