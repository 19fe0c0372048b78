/*
 * Declares no members, so implementing it adds only a type.
 */
package unnamed

interface SharedHandle
