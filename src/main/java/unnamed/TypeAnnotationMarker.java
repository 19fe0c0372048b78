/*
 * Annotation with no members, kept at runtime for type uses and type parameters, and carrying
 * RuntimeAnnotation and RuntimeMarker5.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RuntimeAnnotation
@RuntimeMarker5
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeAnnotationMarker {
}
