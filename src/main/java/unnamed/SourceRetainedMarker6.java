package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Marker annotation that is kept in the sources only.
@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedMarker6 {
}
