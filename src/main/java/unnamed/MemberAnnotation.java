/*
 * Marker annotation without members for parameters, methods and fields, itself marked with
 * SourceMarker8.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@SourceMarker8
public @interface MemberAnnotation {
}
