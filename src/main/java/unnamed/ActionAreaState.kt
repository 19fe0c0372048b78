/*
 * An interface with no members; it gives its implementers nothing to read.
 */
package unnamed

interface ActionAreaState
