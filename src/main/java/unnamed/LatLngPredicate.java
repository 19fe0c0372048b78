package unnamed;

import org.maplibre.android.geometry.LatLng;

/**
 * Sugar for `(latLng: LatLng) -> Boolean`
 */
public interface LatLngPredicate {
    /**
     * A single abstract method, usable as a lambda.
     */
    boolean accepts(LatLng latLng);
}
