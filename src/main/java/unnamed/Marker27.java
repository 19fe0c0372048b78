/*
 * Marked tag interface that adds no members to TagInterface.
 */
package unnamed;

@MarkerAnnotations.Marked
interface Marker27 extends TagInterface {
}
