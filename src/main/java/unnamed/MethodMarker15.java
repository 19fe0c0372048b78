/*
 * Memberless annotation for methods, kept at runtime so it can be read reflectively, and itself
 * annotated with MetadataEntity12.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@MetadataEntity12
public @interface MethodMarker15 {
}
