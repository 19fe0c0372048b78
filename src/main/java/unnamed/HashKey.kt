/*
 * An abstract class with no members; subclasses share only this supertype.
 */
package unnamed

abstract class HashKey
