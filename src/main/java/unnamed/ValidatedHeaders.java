/*
 * Runtime-visible method annotation that carries header strings in value, plus a flag for
 * non-ASCII values that defaults to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ValidatedHeaders {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
