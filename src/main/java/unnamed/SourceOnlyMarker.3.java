package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention: the compiler drops it, so reflection cannot see it at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker {
}
