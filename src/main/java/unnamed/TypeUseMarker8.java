/*
 * Marker annotation for type uses, documented in generated docs but kept only in source, so it is
 * absent at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE_USE)
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface TypeUseMarker8 {}
