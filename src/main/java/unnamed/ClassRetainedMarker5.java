/*
 * Member-less marker annotation recorded in class files but not readable through runtime
 * reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@InternalApi2
public @interface ClassRetainedMarker5 {
}
