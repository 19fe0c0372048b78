/*
 * Marker annotation for methods that is kept at runtime, so reflection can read it, and is listed
 * in generated docs.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target(value={ElementType.METHOD})
public @interface MethodAnnotation5 {
}
