/*
 * Marker annotation that is kept in class files but cannot be read through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.CLASS)
public @interface ClassRetention {
}
