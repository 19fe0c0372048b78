/*
 * Declares an empty interface, usable only as a type.
 */
package unnamed

interface ResolveContext
