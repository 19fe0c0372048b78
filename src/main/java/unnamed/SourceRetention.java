/*
 * Marker annotation that is kept only in source and is absent from class files and at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.SOURCE)
public @interface SourceRetention {
}
