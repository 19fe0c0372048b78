/*
 * Lists the accuracy states of a location fix: acquiring, good, heading inaccurate, or location
 * inaccurate.
 */
package unnamed;

public enum LocationAccuracyStatus {
    ACQUIRING,
    GOOD,
    HEADING_INACCURATE,
    LOCATION_INACCURATE
}
