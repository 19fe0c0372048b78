/*
 * Declares BitmapState, an interface with no members of its own.
 */
package unnamed

interface BitmapState
