/*
 * Member-less marker annotation kept only in source; it is absent from class files and cannot be
 * read by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker5 {
}
