/*
 * Marker for type uses and type parameters, annotated Experimental; it has no retention, so the
 * default class retention applies.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Experimental
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseTarget {
}
