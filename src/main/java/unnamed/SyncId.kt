/*
 * Declares an interface with no members; implementers share only this type.
 */
package unnamed

interface SyncId
