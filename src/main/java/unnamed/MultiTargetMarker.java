/*
 * Member-less annotation kept at runtime, applicable to type uses and type parameters, carrying
 * several further meta-annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@cc4
@va4
@cye
@qck
@Documented
@gyh
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface MultiTargetMarker {
}
