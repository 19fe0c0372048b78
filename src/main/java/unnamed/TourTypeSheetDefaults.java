/*
 * Final subclass with no body of its own, so every behaviour comes from IconResolver.
 */
package unnamed;

public final class TourTypeSheetDefaults extends IconResolver {}
