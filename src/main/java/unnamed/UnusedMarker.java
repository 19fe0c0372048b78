/*
 * An empty annotation with default CLASS retention, recorded in class files but not visible to
 * reflection.
 */
package unnamed;

public @interface UnusedMarker {
}
