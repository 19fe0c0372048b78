/*
 * Adds no members to Input; it only marks a subtype of it.
 */
package unnamed

public interface ExtendedMarker4 : Input
