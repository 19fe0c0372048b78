/*
 * Declares KeyFormat, an interface with no members, so implementing it needs no code.
 */
package unnamed

interface KeyFormat
