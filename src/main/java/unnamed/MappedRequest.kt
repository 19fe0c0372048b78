/*
 * Declares an interface with no members, so it only names a type.
 */
package unnamed

interface MappedRequest
