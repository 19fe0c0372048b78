/*
 * Marker annotation for types, kept at runtime for reflection; Inherited makes it appear on
 * subclasses of an annotated class.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface InheritedMarker {
}
