package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention only, so it is absent from class files and from reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyAnnotation {
}
