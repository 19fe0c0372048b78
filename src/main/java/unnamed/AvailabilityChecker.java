/*
 * Offers one call, taking no arguments, that reports a FeatureAvailability.
 */
package unnamed;

public interface AvailabilityChecker {
    FeatureAvailability availability();
}
