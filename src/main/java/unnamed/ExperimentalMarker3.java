/*
 * Declares a documented, runtime-retained annotation whose empty @Target allows it on no
 * declaration.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@cc4
@gyh
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@yx8
public @interface ExperimentalMarker3 {
}
