/*
 * Runtime-retained, repeatable annotation for methods and constructors. Repeated uses on one
 * element are gathered into Container, which has matching targets and retention.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@InternalMarker
@CallableMarker
@Repeatable(MethodAnnotation3.Container.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodAnnotation3 {
    @InternalMarker
    @CallableMarker
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    public @interface Container {
        // Holds the repeated annotations; Java requires this element to be named value.
        MethodAnnotation3[] value();
    }
}
