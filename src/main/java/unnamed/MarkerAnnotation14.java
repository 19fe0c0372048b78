/*
 * Marker annotation with no members; with no Retention given it stays in class files but is not
 * visible at run time.
 */
package unnamed;

public @interface MarkerAnnotation14 {}
