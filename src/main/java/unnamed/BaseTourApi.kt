/*
 * An empty interface, usable only as a common type for its implementers.
 */
package unnamed

interface BaseTourApi
