/*
 * An empty interface with no members; implementers share only the type.
 */
package unnamed

interface GeneralState
