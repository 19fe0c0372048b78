/*
 * Marker annotation with no members, allowed only on type declarations and, without a Retention,
 * not readable through reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface TypeOnlyMarker {
}
