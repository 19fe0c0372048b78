/*
 * Declares an empty interface; implementing it adds no members to a type.
 */
package unnamed

interface BaseCallback
