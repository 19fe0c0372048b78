/*
 * Marker annotation kept in class files but not visible to runtime reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@MetadataAnnotation
@InternalMarker
public @interface CompileOnlyMarker {
}
