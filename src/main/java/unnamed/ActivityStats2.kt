/*
 * Declares an empty interface, usable only as a type with no members.
 */
package unnamed

interface ActivityStats2
