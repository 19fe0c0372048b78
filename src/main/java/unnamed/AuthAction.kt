/*
 * An empty interface: it declares no members to implement.
 */
package unnamed

interface AuthAction
