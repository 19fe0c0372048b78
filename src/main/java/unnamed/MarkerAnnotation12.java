/*
 * Declares an annotation with no members; without @Retention it is kept in class files but not
 * visible through runtime reflection.
 */
package unnamed;

public @interface MarkerAnnotation12 {}
