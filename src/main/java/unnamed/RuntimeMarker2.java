/*
 * Marker annotation kept at runtime and itself tagged with MarkerQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MarkerQualifier
public @interface RuntimeMarker2 {
}
