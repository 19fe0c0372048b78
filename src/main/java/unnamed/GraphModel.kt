/*
 * A type with no members; implementers share only this supertype.
 */
package unnamed

interface GraphModel
