package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Source-only annotation; not kept in the compiled class files.
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyAnnotation9 {
}
