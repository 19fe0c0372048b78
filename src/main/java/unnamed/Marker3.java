/*
 * Empty package-private interface whose only content is its MarkerAnnotation tag.
 */
package unnamed;

@MarkerAnnotation
interface Marker3 {
}
