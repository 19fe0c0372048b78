/*
 * Marker-annotated interface that combines PrimaryCapability and SecondaryCapability and adds no
 * members.
 */
package unnamed

@CapabilityMarker
interface CompositeCapability :
    PrimaryCapability,
    SecondaryCapability {
}
