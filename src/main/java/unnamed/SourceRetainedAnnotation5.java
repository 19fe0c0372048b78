/*
 * Annotation kept in source only and discarded before class files are written.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedAnnotation5 {
}
