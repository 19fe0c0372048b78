/*
 * Declares an empty final class with no fields or methods.
 */
package at.brinefen.tour_library.db.model;

public final class TourKt {
}
