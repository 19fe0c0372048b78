/*
 * Declares an empty interface with no members.
 */
package unnamed

interface ConnectionEvent
