/*
 * Marker annotation for types with no members; CLASS retention keeps it in class files but out of
 * runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value= RetentionPolicy.CLASS)
@Target(value={ElementType.TYPE})
public @interface TypeMarker7 {
}
