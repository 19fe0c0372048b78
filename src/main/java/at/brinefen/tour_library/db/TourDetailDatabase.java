/*
 * Declares an abstract database type that holds only a shared static volatile instance slot.
 */
package at.brinefen.tour_library.db;

import y1.v_2;

public abstract class TourDetailDatabase extends v_2 {
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    public static volatile TourDetailDatabase instance;
}
