/*
 * Declares the abstract tour database with its two DAO accessors; TourDatabase_Impl supplies them,
 * and instance is one shared static volatile slot.
 */
package at.brinefen.tour_library.db;

import dao.CategoryDao;
import dao.TourDao;

import y1.v_2;

public abstract class TourDatabase extends v_2 {
    public abstract TourDao tourDao();

    public abstract CategoryDao categoryDao();

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    public static volatile TourDatabase instance;
}
