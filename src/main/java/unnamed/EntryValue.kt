/*
 * Declares an abstract base class with no members of its own.
 */
package unnamed

abstract class EntryValue
