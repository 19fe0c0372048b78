/*
 * Three location permission outcomes: precise, approximate and denied.
 */
package unnamed;

public enum LocationPermissionState {
    Precise,
    Approximate,
    Denied
}
