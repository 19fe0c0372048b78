/*
 * Member-less marker annotation; SOURCE retention keeps it out of class files.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MarkerAnnotation2 {}
