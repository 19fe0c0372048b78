/*
 * Enum with two constants, UseServerElevation and RevertServerElevation.
 */
package unnamed;

public enum ServerElevationMode {
   UseServerElevation,
   RevertServerElevation;
}
