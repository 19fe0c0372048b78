/*
 * Declares no members, so implementers share only this type.
 */
package unnamed

interface SortContext
