/*
 * Package-private documented marker allowed only on methods and constructors, with the default
 * CLASS retention.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
@interface MethodOrConstructorMarker { }
