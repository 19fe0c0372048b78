/*
 * Package-private runtime annotation for types, marked with MetadataAnnotation and InternalMarker;
 * no elements.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@MetadataAnnotation
@InternalMarker
@interface ScopeAnnotation {
}
