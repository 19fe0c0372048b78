/*
 * Groups one documented marker annotation for type uses; with SOURCE retention it is absent from
 * class files and runtime reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface TypeAnnotations2 {

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE_USE})
    @interface TypeUseMarker {
    }

}
