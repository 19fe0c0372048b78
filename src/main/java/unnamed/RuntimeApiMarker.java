/*
 * Documented marker annotation kept at runtime, so reflection can detect it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ApiMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@InternalMarker
public @interface RuntimeApiMarker {
}
