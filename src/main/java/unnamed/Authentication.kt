/*
 * Declares a marker type with no members, so implementing it adds nothing.
 */
package unnamed

interface Authentication
