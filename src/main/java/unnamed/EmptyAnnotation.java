/*
 * Declares a package-private annotation type that has no elements and uses the default class-file
 * retention.
 */
package unnamed;

@interface EmptyAnnotation {
}
