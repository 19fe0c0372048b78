/*
 * Declares MarkerType2, an interface with no members.
 */
package unnamed

interface MarkerType2
