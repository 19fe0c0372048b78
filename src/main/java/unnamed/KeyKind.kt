/*
 * Declares KeyKind, an interface with no members, so implementing it needs no code.
 */
package unnamed

interface KeyKind
