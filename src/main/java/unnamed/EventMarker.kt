/*
 * An interface that adds no members to those inherited from MarkerBase.
 */
package unnamed

interface EventMarker : MarkerBase {

}
