/*
 * Annotation with no elements and SOURCE retention, so the compiler discards it and reflection
 * cannot see it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker17 {}
