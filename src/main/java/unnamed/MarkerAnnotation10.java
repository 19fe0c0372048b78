/*
 * Runtime-retained, documented marker annotation, itself annotated with UiUtils2.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@UiUtils2
public @interface MarkerAnnotation10 {
}
