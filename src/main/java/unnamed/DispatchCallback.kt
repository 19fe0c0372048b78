/*
 * Declares an empty interface with no members, which any class may implement.
 */
package unnamed

interface DispatchCallback
