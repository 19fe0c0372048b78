/*
 * Declares an annotation type with no members for marking declarations.
 */
package unnamed;

public @interface PlaceholderAnnotation {
}
