/*
 * Declares an empty marker annotation that is itself annotated with SourceMarker8.
 */
package unnamed;

@SourceMarker8
public @interface InternalMarker2 {
}
