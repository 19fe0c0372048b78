/*
 * Declares an empty final class holding no fields or methods.
 */
package com.brinefen.tour.store.model;

public final class POIPhotoKt {
}
