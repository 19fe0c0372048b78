/*
 * Javadoc-listed annotation kept at runtime, itself tagged with MetadataAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MetadataAnnotation
public @interface RuntimeMarker {
}
