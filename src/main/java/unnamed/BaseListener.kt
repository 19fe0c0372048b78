/*
 * An empty interface that types can implement without adding any members.
 */
package unnamed

interface BaseListener
