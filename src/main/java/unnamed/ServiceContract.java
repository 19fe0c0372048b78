/*
 * Declares no members; it extends ServiceApi and carries the ApiAnnotations marker.
 */
package unnamed;

@ApiAnnotations.Marker
interface ServiceContract extends ServiceApi {
}
