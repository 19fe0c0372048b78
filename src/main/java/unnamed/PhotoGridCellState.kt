/*
 * An interface declaring no members; implementers take on no obligations.
 */
package unnamed

interface PhotoGridCellState
