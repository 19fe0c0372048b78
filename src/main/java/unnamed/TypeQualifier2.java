/*
 * Runtime-retained annotation for type uses and type parameters, marked with QualifierMarker and
 * RuntimeMarker5. It carries no attributes.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierMarker
@RuntimeMarker5
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeQualifier2 {
}
