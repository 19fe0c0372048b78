/*
 * Marker annotation with no members; source retention means it is not recorded in class files and
 * cannot be read by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetentionAnnotation {
}
