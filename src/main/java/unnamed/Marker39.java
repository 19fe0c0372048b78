/*
 * Declares no members, so implementing it adds only the type itself.
 */
package unnamed;

interface Marker39 {
}
