/*
 * Annotation kept at run time, allowed only on methods, with no elements and itself marked with
 * MetaAnnotation.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.METHOD})
@MetaAnnotation
public @interface MethodMarker14 {
}
