/*
 * Abstract class with no members or state, used only by subclassing.
 */
package unnamed

abstract class PeaksEvent
