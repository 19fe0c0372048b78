/*
 * Marker annotation without members, retained at runtime and included in Javadoc.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface RuntimeMarker4 {
}
