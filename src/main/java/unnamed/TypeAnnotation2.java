/*
 * Documented annotation with no members, kept at runtime and applicable to type uses and type
 * parameters; it is itself annotated with TypeAnnotation1 and RuntimeMarker5.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeAnnotation1
@RuntimeMarker5
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeAnnotation2 {
}
