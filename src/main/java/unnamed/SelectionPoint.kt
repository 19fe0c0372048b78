/*
 * Declares SelectionPoint as an interface with no members to implement.
 */
package unnamed

interface SelectionPoint
