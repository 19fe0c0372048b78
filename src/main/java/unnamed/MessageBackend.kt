/*
 * Declares a class with no members and only the default constructor.
 */
package unnamed

class MessageBackend
