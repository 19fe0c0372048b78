/*
 * Declares Marker34, an interface with no members.
 */
package unnamed

interface Marker34
