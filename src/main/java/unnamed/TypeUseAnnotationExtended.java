/*
 * Declares a documented annotation, retained at runtime, for type uses and type parameters; it
 * carries further marker annotations and has no elements.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@CompileOnlyMarker
@SourceMarker
@RuntimeMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ExtendedMarker
public @interface TypeUseAnnotationExtended {
}
