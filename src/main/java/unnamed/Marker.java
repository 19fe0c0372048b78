/*
 * Runtime-retained, documented qualifier annotation with no members.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@QualifierAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Marker {
}
