/*
 * An abstract class with no members and a no-argument constructor.
 */
package unnamed

abstract class PlaceholderBase
