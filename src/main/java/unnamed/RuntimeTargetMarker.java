/*
 * A marker annotation kept at run time for fields, methods and parameters, itself marked with
 * AnnotationMarker.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@AnnotationMarker
@interface RuntimeTargetMarker {
}
