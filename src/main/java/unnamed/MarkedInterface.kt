/*
 * Declares an empty interface whose only content is its MarkerAnnotation.
 */
package unnamed

@MarkerAnnotation
interface MarkedInterface
