package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention, so this annotation is never visible through reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker {
}
