package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An annotation retained in source only.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker4 {
}
