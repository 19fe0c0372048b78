/*
 * Runtime-visible annotation for methods and constructors that may appear several times on one
 * element; Java then stores the repeats inside the value array of Container. Both types also carry
 * CallableMarker and Documented.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@CallableMarker
@Documented
@Repeatable(RepeatableMarker.Container.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface RepeatableMarker {
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @CallableMarker
    public @interface Container {
        RepeatableMarker[] value();
    }
}
