/*
 * Marker annotation for methods with no members; it is listed in generated docs and recorded in
 * class files but not kept for runtime reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodMarker5 {
}
