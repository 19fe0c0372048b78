package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention, this marker never reaches class files or reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedMarker {
}
